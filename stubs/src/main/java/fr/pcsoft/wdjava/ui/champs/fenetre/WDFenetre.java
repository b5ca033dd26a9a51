// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * A window. Opening it (in its activity, or as a child over the current window) creates its
 * controls, initialises them, declares its globals, runs its init, then shows the controls at
 * their initial place and size, its title in the action bar and its menu options as items.
 */
public abstract class WDFenetre extends WDChamp
{
	private final List<WDChamp> m_champs = new ArrayList<>();
	private WDActionBar m_actionBar;
	private WDMenuPrincipal m_menu;
	private String m_titre = "";
	private Activity m_activite;
	private Dialog m_dialogue;
	private boolean m_ouverte;

	public WDFenetre()
	{
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public Typeface creerPolice_GEN(String nom, double taille, int style)
	{
		// Only the family name is used: size and style are ignored, so every font comes out plain
		// at the default size, whereas the runtime builds the font with the requested size and
		// style.
		return Typeface.create(nom, Typeface.NORMAL);
	}

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void declarerGlobale(WDObjet[] parametres, int nbMin, int nbMax)
	{
		int nb = parametres == null ? 0 : parametres.length;
		if (nb < nbMin || nb > nbMax)
		{
			throw new IllegalArgumentException(m_nom + " attend de " + nbMin + " à " + nbMax + " paramètres, pas " + nb);
		}
	}

	public void init()
	{
	}

	/** Runs when the window closes. */
	public void fermeture()
	{
	}

	protected void initExecProcLocale(String nom)
	{
		WDProjet.debutProcedure(m_nom + "." + nom);
	}

	protected void finExecProcLocale()
	{
		WDProjet.finProcedure();
	}

	// Window properties
	public String getNomGabarit()
	{
		return "";
	}

	public int getModeContexteHF()
	{
		return 0;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public void setTitre(String titre)
	{
		m_titre = titre;
	}

	/**
	 * This setter and the colour, background, position, animation and system-bar setters that
	 * follow have empty bodies here, so the window keeps Android's default look; the runtime
	 * applies these window settings.
	 */
	public void setCouleur(int couleur)
	{
	}

	public void setCouleurFond(int couleur)
	{
	}

	public void setPositionFenetre(int position)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	public void ajouter(String nom, WDChamp champ)
	{
		m_champs.add(champ);
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		m_actionBar = actionBar;
	}

	protected void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		m_menu = menu;
	}

	@Override
	public List<WDChamp> getChamps()
	{
		return m_champs;
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	public boolean isOuverte()
	{
		return m_ouverte;
	}

	/** The activity of this window: the class WDActiviteFenetre nested in it. */
	public Class<?> getClasseActivite()
	{
		try
		{
			return Class.forName(getClass().getName() + "$WDActiviteFenetre");
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(m_nom + " n'a pas d'activité", e);
		}
	}

	// Opening and closing
	private View preparer(Activity activite)
	{
		m_activite = activite;
		m_champs.clear();
		m_actionBar = null;
		m_menu = null;
		creerChamps();
		initialiserObjet();
		m_ouverte = true;
		WDProjet.getProjetCourant().fenetreDevant(this);
		declarerGlobale(null);
		init();
		FrameLayout contenu = new FrameLayout(activite);
		for (WDChamp champ : m_champs)
		{
			View vue = champ.construireVue(activite);
			if (vue != null)
			{
				contenu.addView(vue, champ.getPlacement(activite));
			}
		}
		return contenu;
	}

	/** Opens the window in its own activity. */
	public void ouvrir(Activity activite)
	{
		View contenu = preparer(activite);
		activite.setTitle(m_titre);
		ActionBar barre = activite.getActionBar();
		if (barre != null && !isAvecBarreDeTitre())
		{
			barre.hide();
		}
		activite.setContentView(contenu);
	}

	/** Opens the window as a child shown over the current window. */
	public void ouvrirFille(Activity parent)
	{
		View contenu = preparer(parent);
		m_dialogue = new Dialog(parent);
		m_dialogue.setTitle(m_titre);
		m_dialogue.setContentView(contenu);
		m_dialogue.setCancelable(false);
		m_dialogue.show();
	}

	public void fermer()
	{
		if (!m_ouverte)
		{
			return;
		}
		m_ouverte = false;
		fermeture();
		WDProjet.getProjetCourant().fenetreFermee(this);
		if (m_dialogue != null)
		{
			m_dialogue.dismiss();
			m_dialogue = null;
		}
		else if (!m_activite.isFinishing())
		{
			m_activite.finish();
		}
	}

	// Action bar and menu
	public void creerMenu(Menu menu)
	{
		if (m_actionBar != null && m_actionBar.isRecherche())
		{
			SearchView recherche = new SearchView(m_activite);
			recherche.setOnQueryTextListener(new SearchView.OnQueryTextListener()
			{
				public boolean onQueryTextSubmit(String texte)
				{
					return false;
				}

				public boolean onQueryTextChange(String texte)
				{
					m_actionBar.rechercher(texte);
					return true;
				}
			});
			MenuItem item = menu.add(Menu.NONE, 0, 0, "Rechercher");
			item.setActionView(recherche);
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		if (m_menu == null)
		{
			return;
		}
		List<WDOptionMenu> options = m_menu.getOptions();
		for (int i = 0; i < options.size(); i++)
		{
			WDOptionMenu option = options.get(i);
			MenuItem item = menu.add(Menu.NONE, i + 1, option.getNumero(), option.getLibelle());
			int image = WDChampImage.getIdImage(m_activite, option.getImage());
			if (image != 0)
			{
				item.setIcon(image);
			}
			item.setVisible(option.isVisible());
			item.setShowAsAction(option.isDansActionBar() ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
		}
	}

	public boolean selectionMenu(MenuItem item)
	{
		if (m_menu == null || item.getItemId() < 1 || item.getItemId() > m_menu.getOptions().size())
		{
			return false;
		}
		m_menu.getOptions().get(item.getItemId() - 1).selectionner();
		return true;
	}
}
