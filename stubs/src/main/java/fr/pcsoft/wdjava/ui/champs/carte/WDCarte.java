// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.carte;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for a map control: no map is rendered. It keeps its centre and one position marker and
 * shows them as text on a plain background.
 */
public class WDCarte extends WDChamp
{
	private String m_centre = "";
	private String m_marqueur = "";

	public void setCentre(WDObjet position)
	{
		m_centre = texte(position);
		majVue();
	}

	public void setMarqueur(WDObjet position)
	{
		m_marqueur = texte(position);
		majVue();
	}

	private static String texte(WDObjet position)
	{
		return position.getProp(EWDPropriete.PROP_LATITUDE) + ", " + position.getProp(EWDPropriete.PROP_LONGITUDE);
	}

	private void majVue()
	{
		if (m_vue != null)
		{
			afficher(m_vue, m_valeur);
		}
	}

	@Override
	public View creerVue(Context contexte)
	{
		TextView vue = new TextView(contexte);
		vue.setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD5));
		vue.setGravity(Gravity.CENTER);
		return vue;
	}

	@Override
	public void afficher(View vue, String valeur)
	{
		((TextView) vue).setText("Carte\nCentre : " + m_centre + "\nPosition : " + m_marqueur);
	}
}
