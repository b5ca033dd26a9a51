// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** The window's action bar; with search on, its text is PROP_VALEURRECHERCHE. */
public class WDActionBar extends WDChamp
{
	private boolean m_recherche;
	private String m_valeurRecherche = "";

	public void setParamBoutonGauche(boolean visible, int type, String image, String libelle)
	{
	}

	public void setParamBoutonDroit(boolean visible, int type, String image, String libelle)
	{
	}

	public void setStyleActionBar(int couleurTexte, int couleurFond, boolean ombre)
	{
	}

	public void setImageFond(String image)
	{
	}

	public void setStyleBarreNavigation(int couleurFond, int couleurBoutons)
	{
	}

	public void setParamRecherche(boolean recherche)
	{
		m_recherche = recherche;
	}

	public boolean isRecherche()
	{
		return m_recherche;
	}

	/** The search text changed. */
	public void modifRecherche()
	{
	}

	public void rechercher(String texte)
	{
		m_valeurRecherche = texte;
		modifRecherche();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEURRECHERCHE)
		{
			return new WDChaineU(m_valeurRecherche);
		}
		return super.getProp(propriete);
	}
}
