// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A label: its value is its text. */
public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		m_valeur = libelle;
	}

	/** The item of a file whose value a repeater browsing that file shows here. */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_liaisonRubrique = rubrique;
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setMasqueSaisie(WDChaineU masque)
	{
	}

	public void setCadrageHorizontal(int cadrage)
	{
	}

	public void setCadrageVertical(int cadrage)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setStyleLibelle(int couleur, int couleurFond, Object police, int options, int taille, int couleurBordure)
	{
	}

	public void setMiseABlancSiZero(boolean miseABlanc)
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		return new TextView(contexte);
	}

	@Override
	public void afficher(View vue, String valeur)
	{
		((TextView) vue).setText(valeur);
	}
}
