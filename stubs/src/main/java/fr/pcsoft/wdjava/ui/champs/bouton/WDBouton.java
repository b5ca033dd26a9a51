// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A button: its value is its caption; a click runs clic(). */
public class WDBouton extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		m_valeur = libelle;
	}

	/** The click event. */
	public void clic()
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				clic();
			}
		});
		return bouton;
	}

	@Override
	public void afficher(View vue, String valeur)
	{
		((Button) vue).setText(valeur);
	}
}
