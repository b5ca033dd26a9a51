/*
 * Opens FEN_Main, then reaches the privacy window (option 2) and the centres list (option 1)
 * through its menu. ouvrir clicks the option and builds the activity Android was asked to start,
 * so each window runs with the project already up. The tests check the privacy page and its links,
 * the close option, and which GPS state codes make each window's fWD_procEtatGPS show a message.
 */
package com.branovio.carbongreendz2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** FEN_confidencialite, opened from FEN_Main's menu, and ProcEtatGPS of both windows. */
@RunWith(RobolectricTestRunner.class)
public class ConfidentialiteTest
{
	private Activity m_main;

	@Before
	public void lancer()
	{
		m_main = Robolectric.buildActivity(GWDFFEN_Main.WDActiviteFenetre.class).setup().get();
	}

	private Activity ouvrir(int option, Class<? extends Activity> classe)
	{
		// The click only records the started intent; the activity is then built from it.
		shadowOf(m_main).clickMenuItem(option);
		return Robolectric.buildActivity(classe, shadowOf(m_main).getNextStartedActivity()).setup().get();
	}

	private static WebView page(Activity activite)
	{
		// The web view is the first child of the window's content view.
		return (WebView) ((ViewGroup) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	@Test
	public void laPageDeConfidentialiteSeChargeEtSuitLesLiens()
	{
		Activity confidentialite = ouvrir(2, GWDFFEN_confidencialite.WDActiviteFenetre.class);

		assertEquals("Confidentialité", confidentialite.getTitle().toString());
		WebView page = page(confidentialite);
		// The page loaded when the window opens.
		assertEquals("http://app-host.example/policy.html", shadowOf(page).getLastLoadedUrl());
		// Returning true means the web view handles the link itself, loading it in the same view
		// as the next check shows.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://app-host.example/terms.html"));
		assertEquals("http://app-host.example/terms.html", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void lOptionFermerFermeLaFenetre()
	{
		Activity confidentialite = ouvrir(2, GWDFFEN_confidencialite.WDActiviteFenetre.class);
		// Option 1 carries both a title and an icon.
		assertEquals("Close", shadowOf(confidentialite).getOptionsMenu().findItem(1).getTitle().toString());
		assertNotNull(shadowOf(confidentialite).getOptionsMenu().findItem(1).getIcon());

		shadowOf(confidentialite).clickMenuItem(1);

		assertTrue(confidentialite.isFinishing());
		assertSame(m_main, WDProjet.getProjetCourant().getActiviteEnCours());
	}

	@Test
	public void procEtatGPSNeParleQuAuMode4()
	{
		ouvrir(2, GWDFFEN_confidencialite.WDActiviteFenetre.class);
		// States 1 and 2 produce no dialog, while state 4 shows the unavailability message, in
		// both windows.
		GWDPCarbon_Green_dz.getInstance().mWD_FEN_confidencialite.fWD_procEtatGPS(new WDEntier4(1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		GWDPCarbon_Green_dz.getInstance().mWD_FEN_confidencialite.fWD_procEtatGPS(new WDEntier4(4));
		assertEquals("La géolocalisation est temporairement indisponible.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// The reset stops the privacy window's dialog from fooling the null check on the list
		// window.
		ShadowAlertDialog.reset();
		ouvrir(1, GWDFFEN_Liste_centres_admin.WDActiviteFenetre.class);
		// State 2 is the disabled-provider code that FEN_Main reports.
		GWDPCarbon_Green_dz.getInstance().mWD_FEN_Liste_centres_admin.fWD_procEtatGPS(new WDEntier4(2));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		GWDPCarbon_Green_dz.getInstance().mWD_FEN_Liste_centres_admin.fWD_procEtatGPS(new WDEntier4(4));
		assertEquals("La géolocalisation est temporairement indisponible.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
