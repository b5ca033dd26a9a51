// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The Android activity of a window: it opens the window, and the window closes with it. */
public abstract class WDActivite extends Activity
{
	private WDFenetre m_fenetre;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet.attacherApplication(getApplication());
		m_fenetre = getFenetre();
		m_fenetre.ouvrir(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (m_fenetre.isOuverte() && m_fenetre.getActivite() == this)
		{
			WDProjet.getProjetCourant().fenetreDevant(m_fenetre);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		m_fenetre.creerMenu(menu);
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return m_fenetre.selectionMenu(item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy()
	{
		if (m_fenetre.getActivite() == this)
		{
			m_fenetre.fermer();
		}
		super.onDestroy();
	}
}
