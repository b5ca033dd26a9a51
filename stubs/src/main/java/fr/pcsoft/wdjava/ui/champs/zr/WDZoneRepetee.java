// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A repeater: rows of attribute values, each row drawn with the repeater's controls. The current
 * row is the last added, or the one whose control the user touched. A downward pull at the top of
 * the list runs raffraichissementPTR.
 */
public class WDZoneRepetee extends WDChamp
{
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<WDChamp> m_champs = new ArrayList<>();
	private final List<Map<WDChamp, String>> m_lignes = new ArrayList<>();
	private final List<Map<WDChamp, View>> m_vuesLignes = new ArrayList<>();
	private int m_ligneCourante = -1;
	private int m_largeurLigne, m_hauteurLigne;
	private boolean m_pullToRefresh;
	private WDFichierHF m_source;
	private LinearLayout m_liste;

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.m_zr = this;
		m_attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		champ.m_zr = this;
		m_champs.add(champ);
	}

	public void creerAttributAuto()
	{
	}

	@Override
	public List<WDChamp> getChamps()
	{
		return m_champs;
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
		m_largeurLigne = largeur;
		m_hauteurLigne = hauteur;
	}

	/**
	 * The image and colour are ignored here, and only the flag is set, so no indicator is drawn
	 * during the pull, unlike the runtime.
	 */
	public void setPullToRefresh(String image, int couleur)
	{
		m_pullToRefresh = true;
	}

	/** The pull-to-refresh event. */
	public WDObjet raffraichissementPTR()
	{
		return null;
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete != EWDPropriete.PROP_FICHIERPARCOURU)
		{
			super.setProp(propriete, valeur);
			return;
		}
		m_source = (WDFichierHF) valeur;
	}

	// Rows
	public void ajouterLigne(WDObjet... valeurs)
	{
		Map<WDChamp, String> ligne = new HashMap<>();
		for (int i = 0; i < valeurs.length && i < m_attributs.size(); i++)
		{
			ligne.put(m_attributs.get(i).getCle(), valeurs[i].getString());
		}
		m_lignes.add(ligne);
		m_ligneCourante = m_lignes.size() - 1;
		redessiner();
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_ligneCourante = -1;
		redessiner();
	}

	/** Redraws the rows, from the browsed file or query when one is set. */
	public void afficherSource()
	{
		if (m_source != null)
		{
			m_lignes.clear();
			for (Map<String, Object> enregistrement : m_source.getEnregistrements())
			{
				Map<WDChamp, String> ligne = new HashMap<>();
				for (WDChamp champ : m_champs)
				{
					for (Map.Entry<String, Object> rubrique : enregistrement.entrySet())
					{
						if (champ.m_liaisonRubrique != null && WDBaseHF.sansCasseNiAccent(champ.m_liaisonRubrique).equals(WDBaseHF.sansCasseNiAccent(rubrique.getKey())))
						{
							ligne.put(champ, rubrique.getValue() == null ? "" : String.valueOf(rubrique.getValue()));
						}
					}
				}
				m_lignes.add(ligne);
			}
			m_ligneCourante = m_lignes.isEmpty() ? -1 : 0;
		}
		redessiner();
	}

	private WDChamp cle(WDChamp champ)
	{
		return champ instanceof WDAttributZR ? ((WDAttributZR) champ).getCle() : champ;
	}

	private String valeur(int ligne, WDChamp champ)
	{
		String valeur = m_lignes.get(ligne).get(cle(champ));
		return valeur != null ? valeur : cle(champ).getValeurInitiale();
	}

	public String getValeurLigne(WDChamp champ)
	{
		if (m_ligneCourante < 0)
		{
			throw new IllegalStateException(m_nom + " n'a pas de ligne en cours");
		}
		return valeur(m_ligneCourante, champ);
	}

	public void setValeurLigne(WDChamp champ, String valeur)
	{
		getValeurLigne(champ);
		m_lignes.get(m_ligneCourante).put(cle(champ), valeur);
		View vue = getVueLigne(cle(champ));
		if (vue != null)
		{
			cle(champ).afficher(vue, valeur);
		}
	}

	public View getVueLigne(WDChamp champ)
	{
		return m_ligneCourante < 0 || m_ligneCourante >= m_vuesLignes.size() ? null : m_vuesLignes.get(m_ligneCourante).get(champ);
	}

	/** The row holding a view of a control becomes the current row. */
	public void setLigneCourante(View vue)
	{
		for (int i = 0; i < m_vuesLignes.size(); i++)
		{
			if (m_vuesLignes.get(i).containsValue(vue))
			{
				m_ligneCourante = i;
			}
		}
	}

	// View
	@Override
	public View creerVue(Context contexte)
	{
		final ScrollView defilement = new ScrollView(contexte);
		m_liste = new LinearLayout(contexte);
		m_liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(m_liste);
		defilement.setOnTouchListener(new View.OnTouchListener()
		{
			private float m_yDepart;

			public boolean onTouch(View v, MotionEvent evenement)
			{
				if (evenement.getAction() == MotionEvent.ACTION_DOWN)
				{
					m_yDepart = evenement.getY();
				}
				else if (evenement.getAction() == MotionEvent.ACTION_UP && m_pullToRefresh && defilement.getScrollY() == 0
					&& evenement.getY() - m_yDepart > dp(v.getContext(), 60))
				{
					raffraichissementPTR();
					return true;
				}
				return false;
			}
		});
		redessiner();
		return defilement;
	}

	private void redessiner()
	{
		if (m_liste == null)
		{
			return;
		}
		Context contexte = m_liste.getContext();
		m_liste.removeAllViews();
		m_vuesLignes.clear();
		for (int i = 0; i < m_lignes.size(); i++)
		{
			FrameLayout ligne = new FrameLayout(contexte);
			Map<WDChamp, View> vues = new HashMap<>();
			for (WDChamp champ : m_champs)
			{
				View vue = champ.creerVue(contexte);
				champ.afficher(vue, valeur(i, champ));
				ligne.addView(vue, champ.getPlacement(contexte));
				vues.put(champ, vue);
			}
			m_vuesLignes.add(vues);
			m_liste.addView(ligne, new LinearLayout.LayoutParams(dp(contexte, m_largeurLigne), dp(contexte, m_hauteurLigne)));
		}
	}

	// Style setters
	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setModeSelection(int mode)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setParamAffichage(int mode, int sens, int nbColonnes, int largeur, int hauteur)
	{
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
	}

	public void setScrollRapide(boolean rapide, String image)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	/**
	 * This setter and the separator, cell-colour and scrolling setters around it have empty bodies
	 * here, so rows get no swipe actions, separators or alternating colours; the runtime applies
	 * them.
	 */
	public void setSwipe(int mode, String imageGauche, boolean a, boolean b, String imageDroite, boolean c, boolean d)
	{
	}

	public void setRecyclageChamp(boolean recyclage)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int epaisseur, int couleur)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}

	public void setCouleurCellule(int fond, int fondAlterne, int texte, int selection, int texteSelection)
	{
	}

	public void setImagePlusMoins(String image)
	{
	}
}
