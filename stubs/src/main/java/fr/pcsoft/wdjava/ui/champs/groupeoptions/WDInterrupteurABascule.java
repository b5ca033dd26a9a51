// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A switch: its value is the "on" or "off" value of setOptionOnOff. Its view is a group holding
 * an Android Switch; a change by the user runs modification().
 */
public class WDInterrupteurABascule extends WDChamp
{
	private String m_valeurOn = "1";
	private String m_valeurOff = "0";

	/**
	 * Only the two values are kept: the on and off captions are dropped, so the Switch shows no
	 * text, whereas the runtime displays them with the switch.
	 */
	public void setOptionOnOff(String libelleOn, String valeurOn, String libelleOff, String valeurOff)
	{
		m_valeurOn = valeurOn;
		m_valeurOff = valeurOff;
	}

	public void setModeAffichage(int mode, int position, boolean libelle)
	{
	}

	public void setStyleGlissiere(String image, Object c1, Object c2, Object c3, Object c4, Object c5, String imageOn,
		Object c6, Object c7, Object c8, Object c9, Object c10, int largeur, int hauteur, int l2, int h2, int arrondi)
	{
	}

	public void setStyleCurseur(String image, Object c1, Object c2, Object c3, Object c4, Object c5, String imageOn,
		Object c6, Object c7, Object c8, Object c9, Object c10, int largeur, int hauteur, int arrondi)
	{
	}

	public void setStyleLibelleOn(int couleur, int couleurFond, Object police)
	{
	}

	public void setStyleLibelleOff(int couleur, int couleurFond, Object police)
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout groupe = new LinearLayout(contexte);
		Switch interrupteur = new Switch(contexte);
		groupe.addView(interrupteur);
		return groupe;
	}

	@Override
	public void afficher(final View vue, String valeur)
	{
		Switch interrupteur = (Switch) ((LinearLayout) vue).getChildAt(0);
		interrupteur.setOnCheckedChangeListener(null);
		interrupteur.setChecked(valeur.equals(m_valeurOn));
		interrupteur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			public void onCheckedChanged(CompoundButton bouton, boolean coche)
			{
				modifieParUtilisateur(vue, coche ? m_valeurOn : m_valeurOff);
			}
		});
	}
}
