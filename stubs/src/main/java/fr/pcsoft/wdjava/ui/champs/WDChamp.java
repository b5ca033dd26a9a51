// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.util.Collections;
import java.util.List;

/**
 * Base of the controls (and of the windows): a name, a value, an initial position and size, and
 * the plain Android view that shows it. Inside a repeater, the value is the current row's.
 * Setters that only style a control do nothing.
 */
public abstract class WDChamp extends WDObjet
{
	protected String m_nom = "";
	protected String m_valeur = "";
	protected int m_x, m_y, m_largeur, m_hauteur;
	protected boolean m_visible = true;
	protected View m_vue;
	/** The repeater holding this control, or null. */
	public WDZoneRepetee m_zr;
	/** The file item whose value a repeater shows in this control. */
	public String m_liaisonRubrique;
	private boolean m_ecouteModification;

	public void initialiserObjet()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setLibelle(String libelle)
	{
	}

	public void setValeurInitiale(String valeur)
	{
		m_valeur = valeur;
	}

	public String getValeurInitiale()
	{
		return m_valeur;
	}

	public void setPositionInitiale(int x, int y)
	{
		m_x = x;
		m_y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_largeur = largeur;
		m_hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible)
	{
		m_visible = visible;
	}

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setType(int type)
	{
	}

	public void setBulle(String bulle)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setNote(String note, String noteUtilisateur)
	{
	}

	public void setCurseurSouris(int curseur)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	public void setEtatInitial(int etat)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setAncrageInitial(int ancrage, int x, int y, int largeur, int hauteur, int options)
	{
	}

	public void setTauxParallaxe(int horizontal, int vertical)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setStyleLibelle(int couleur, Object police, int couleurFond, int options, int couleurBordure)
	{
	}

	public void setCadreExterieur(Object cadre, int haut, int droite, int bas, int gauche)
	{
	}

	public void setNumTab(int numero)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	/** The sub-controls (windows and repeaters have some). */
	public List<WDChamp> getChamps()
	{
		return Collections.emptyList();
	}

	/** A sub-control by name. */
	public WDChamp getChamp(String nom)
	{
		for (WDChamp champ : getChamps())
		{
			if (champ.getNom().equalsIgnoreCase(nom))
			{
				return champ;
			}
		}
		return null;
	}

	@Override
	public String getString()
	{
		return m_zr != null ? m_zr.getValeurLigne(this) : m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (m_zr != null)
		{
			m_zr.setValeurLigne(this, valeur.getString());
		}
		else
		{
			m_valeur = valeur.getString();
			if (m_vue != null)
			{
				afficher(m_vue, m_valeur);
			}
		}
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		if (propriete != EWDPropriete.PROP_VISIBLE)
		{
			throw new IllegalArgumentException("Propriété " + propriete + " inconnue pour " + m_nom);
		}
		m_visible = valeur;
		if (m_vue != null)
		{
			m_vue.setVisibility(valeur ? View.VISIBLE : View.GONE);
		}
	}

	// Views
	/** The view of the control (in a repeater, the one of the current row), or null. */
	public View getVue()
	{
		return m_zr != null ? m_zr.getVueLigne(this) : m_vue;
	}

	/** A new view for this control; null for a control that shows nothing. */
	public View creerVue(Context contexte)
	{
		return null;
	}

	/** Shows a value in a view made by creerVue. */
	public void afficher(View vue, String valeur)
	{
	}

	public View construireVue(Context contexte)
	{
		m_vue = creerVue(contexte);
		if (m_vue != null)
		{
			afficher(m_vue, m_valeur);
			m_vue.setVisibility(m_visible ? View.VISIBLE : View.GONE);
		}
		return m_vue;
	}

	/** The control's initial place and size in its parent. */
	public FrameLayout.LayoutParams getPlacement(Context contexte)
	{
		FrameLayout.LayoutParams placement = new FrameLayout.LayoutParams(dp(contexte, m_largeur), dp(contexte, m_hauteur));
		placement.leftMargin = dp(contexte, m_x);
		placement.topMargin = dp(contexte, m_y);
		return placement;
	}

	public static int dp(Context contexte, int valeur)
	{
		return Math.round(valeur * contexte.getResources().getDisplayMetrics().density);
	}

	// Events
	public void activerEcouteurModification()
	{
		m_ecouteModification = true;
	}

	/** The user changed the value in a view: that view's row becomes current, then the event runs. */
	protected void modifieParUtilisateur(View vue, String valeur)
	{
		if (m_zr != null)
		{
			m_zr.setLigneCourante(vue);
			m_zr.setValeurLigne(this, valeur);
		}
		else
		{
			m_valeur = valeur;
		}
		if (m_ecouteModification)
		{
			modification();
		}
	}

	public void modification()
	{
	}
}
