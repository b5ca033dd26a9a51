/*
 * Checks that the project starts correctly whichever activity Android builds first. The first test
 * builds FEN_Main's activity and expects it to become the project's current activity and window,
 * with the COL_ collections holding their start-up values. It then opens a second window and
 * expects the same project instance to still be there. The second test builds only
 * FEN_confidencialite's activity and expects the same collection set-up, so start-up must not
 * depend on FEN_Main being opened first.
 */
package com.branovio.carbongreendz2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;


import fr.pcsoft.wdjava.core.application.WDProjet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void leLanceurOuvreFEN_MainEtLeProjetInitialiseSesCollections()
	{
		// Builds the activity class directly, without the launcher intent.
		GWDFFEN_Main.WDActiviteFenetre activite = Robolectric.buildActivity(GWDFFEN_Main.WDActiviteFenetre.class).setup().get();

		GWDPCarbon_Green_dz projet = GWDPCarbon_Green_dz.getInstance();
		assertSame(activite, WDProjet.getProjetCourant().getActiviteEnCours());
		assertSame(projet.getFEN_Main(), WDProjet.getProjetCourant().getFenetreEnCours());
		assertEquals("Carbon Green dz", activite.getTitle().toString());
		// The system-bar colour is packed as red + 256 × green + 65536 × blue, the same packing as
		// WDAPIDessin.rvb: 78 + 56576 + 5832704 = 5889358.
		assertEquals(78 + 221 * 256 + 89 * 65536, GWDCPCOL_UI.vWD_COUL_SYSTEM_BAR.getInt());
		assertEquals("#F50057", GWDCPCOL_UI.vWD_COUL_INTERRUPTEUR_NATIFS.getString());
		// 2 is the distance unit expected on Robolectric's default English locale; ProceduresTest
		// expects 1 (km) on a French device.
		assertEquals(2, GWDCPCOL_Unites.vWD_UNITE_DISTANCE.getInt());
		// PROP_OCCURRENCE is the element count, so the sorted sports array must hold all 12 sports
		// once start-up has run.
		assertEquals(12, GWDCPCOL_Declaration.vWD_SPORTS_TRIES.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt());
		// Neither recording nor pause may be on when the app has just started.
		assertTrue(!projet.vWD_gbEnregistrementEnCours.getBoolean() && !projet.vWD_gbPause.getBoolean());
		assertEquals(View.VISIBLE, projet.getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.getVue().getVisibility());

		// Opening another window does not start the project again
		Robolectric.buildActivity(GWDFFEN_confidencialite.WDActiviteFenetre.class).setup();
		assertSame(projet, GWDPCarbon_Green_dz.getInstance());
		// Once its activity is set up, the window in front is the project's
		// mWD_FEN_confidencialite field.
		assertSame(projet.mWD_FEN_confidencialite, WDProjet.getProjetCourant().getFenetreEnCours());
	}

	@Test
	public void leProjetDemarreAussiQuandAndroidOuvreDAbordUneAutreFenetre()
	{
		Robolectric.buildActivity(GWDFFEN_confidencialite.WDActiviteFenetre.class).setup();

		// Getting 12 here shows the collections were filled even though FEN_Main never opened.
		assertEquals(12, GWDCPCOL_Declaration.vWD_SPORTS_TRIES.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("FEN_confidencialite", WDProjet.getProjetCourant().getFenetreEnCours().getNom());
	}
}
