/*
 * Drives trip recording on FEN_Main from start to finish. @Before grants fine location, sets up
 * the window's activity and keeps its LocationManager, whose Robolectric shadow then feeds GPS
 * fixes or turns the provider on and off. The tests press the window's buttons to start and pause
 * recording, then read the COL_Trajet globals and the text of the map and label controls. Time
 * moves only when the main looper is idled, so idleFor sets both the gap between fixes and the
 * length of a recording. The GPS-off tests answer the modal dialog from a Runnable posted before
 * the provider is switched off.
 */
package com.branovio.carbongreendz2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Trip tracking on FEN_Main from Android's location service, GPS states and TrajetDonnées. */
@RunWith(RobolectricTestRunner.class)
public class TrajetTest
{
	private ActivityController<GWDFFEN_Main.WDActiviteFenetre> m_controleur;
	private GWDFFEN_Main m_main;
	private LocationManager m_positions;

	@Before
	public void lancer()
	{
		// Granted before setup, so the permission is already held when FEN_Main's activity starts.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		m_controleur = Robolectric.buildActivity(GWDFFEN_Main.WDActiviteFenetre.class).setup();
		m_main = GWDPCarbon_Green_dz.getInstance().getFEN_Main();
		m_positions = (LocationManager) m_controleur.get().getSystemService(Context.LOCATION_SERVICE);
	}

	private void position(double latitude, double longitude)
	{
		// The fix's elapsed time comes from SystemClock, which Robolectric moves forward with
		// idleFor. Fixes taken after idling 20 s therefore lie 20 s apart, and the expected speeds
		// depend on that.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setTime(System.currentTimeMillis());
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(m_positions).simulateLocation(fix);
		// Runs the location callbacks that were posted to the main looper, so the assertions see
		// their effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Distance between two latitudes on longitude 3.0, measured with the same
	 * Location.distanceBetween call that WDAPIGeo.geoDistance uses, so expected values match to
	 * 1e-6.
	 */
	private static double metres(double lat1, double lat2)
	{
		float[] d = new float[1];
		Location.distanceBetween(lat1, 3.0, lat2, 3.0, d);
		return d[0];
	}

	private String carte()
	{
		// The map control's view is read as a TextView, whose text carries a "Position : lat, lon"
		// line.
		return ((TextView) m_main.mWD_CMOD_Carte.mWD_CARTE_Trajet.getVue()).getText().toString();
	}

	@Test
	public void unEnregistrementSuitLesPositionsDuGPS()
	{
		m_main.mWD_BTN_Enregistrer.getVue().performClick();
		assertTrue(GWDPCarbon_Green_dz.getInstance().vWD_gbEnregistrementEnCours.getBoolean());

		// Steps of 0.0009° of latitude, about 100 m each and about 300 m in all.
		double[] latitudes = { 36.7000, 36.7009, 36.7018, 36.7027 };
		for (int i = 0; i < latitudes.length; i++)
		{
			if (i > 0)
			{
				// Fixes are 20 s apart, so the first and last lie 60 s apart.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
			}
			position(latitudes[i], 3.0);
			// The latitude is formatted with WDReel.getString, for example "36.7009"; the
			// longitude 3.0 shows as "3".
			assertTrue(carte().contains("Position : " + new WDReel(latitudes[i]).getString() + ", 3"));
		}
		assertEquals(View.VISIBLE, m_main.mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.getVue().getVisibility());
		assertEquals(View.GONE, m_main.mWD_CMOD_Carte.mWD_IMG_Etat_GPS.getVue().getVisibility());

		// The distance is the sum of the three legs.
		double km = (metres(36.7000, 36.7009) + metres(36.7009, 36.7018) + metres(36.7018, 36.7027)) / 1000;
		assertEquals(km, GWDCPCOL_Trajet.vWD_grDistance.getDouble(), 1e-6);
		// Average speed in km/h over 60 s: about 0.3 km gives about 18 km/h, and the average pace
		// 360000 / 18 gives about 20000.
		double vitesseMoyenne = km * 3600 / 60;
		assertEquals(vitesseMoyenne, GWDCPCOL_Trajet.vWD_grVitesseMoyenne.getDouble(), 1e-6);
		assertEquals((int) (360000 / vitesseMoyenne), GWDCPCOL_Trajet.vWD_gnRythmeMoyen.getInt());
		// The instantaneous speed uses only the last leg and its 20 s.
		double vitesse = metres(36.7018, 36.7027) * 3600 / 20000;
		assertEquals(vitesse, GWDCPCOL_Trajet.vWD_grVitesseInstantanee.getDouble(), 1e-6);
		assertEquals((int) (360000 / vitesse), GWDCPCOL_Trajet.vWD_gnRythmeInstantane.getInt());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// On the English device the label shows miles and mph: km × 0.62137119 with two decimals,
		// so about 0.30 km shows as "0.19 mi".
		assertEquals(String.format(Locale.ROOT, "%.2f mi - %.1f mph", km * 0.62137119, vitesseMoyenne * 0.62137119),
			((TextView) m_main.mWD_LIB_Trajet.getVue()).getText().toString());

		// Paused: the marker moves, the distance does not
		m_main.mWD_BTN_Pause.getVue().performClick();
		// After pause, a new fix still moves the map position to 36.71, but the distance keeps its
		// earlier value.
		position(36.7100, 3.0);
		assertTrue(carte().contains("Position : 36.71, 3"));
		assertEquals(km, GWDCPCOL_Trajet.vWD_grDistance.getDouble(), 1e-6);
	}

	@Test
	public void trajetDonneesDonneLesIndicateursEtLaDureeEnDixiemes()
	{
		m_main.mWD_BTN_Enregistrer.getVue().performClick();
		m_main.mWD_BTN_Pause.getVue().performClick();
		// Idling 12345 ms gives a duration of 123, which is 12345 / 100 truncated to tenths of a
		// second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12345));

		// fWD_trajetDonnees returns a WDObjet that is a GWDCSTEnregistrementEnCours here.
		GWDCSTEnregistrementEnCours donnees = (GWDCSTEnregistrementEnCours) GWDCPCOL_Trajet.fWD_trajetDonnees();

		assertTrue(donnees.mWD_bEnregistrementEnCours.getBoolean());
		assertTrue(donnees.mWD_bEnPause.getBoolean());
		assertEquals(123, GWDCPCOL_Trajet.vWD_gnDuree.getInt());
	}

	@Test
	public void sansFEN_MainLaPositionMetLeTrajetAJourSansToucherDeFenetre()
	{
		m_main.mWD_BTN_Enregistrer.getVue().performClick();
		position(36.7000, 3.0);
		String carte = carte();
		// Destroying the activity leaves no FEN_Main, so the next fix goes straight to
		// _RecuperePosition as a WDGeoPosition instance.
		m_controleur.pause().stop().destroy();

		WDObjet fix = new WDInstance(new WDGeoPosition());
		fix.setProp(EWDPropriete.PROP_LATITUDE, new WDReel(36.7009));
		fix.setProp(EWDPropriete.PROP_LONGITUDE, new WDReel(3.0));
		GWDCPCOL_Trajet.fWD__RecuperePosition(fix);

		// The distance grows by the leg from the earlier fix, while the map text keeps what it
		// showed before the window closed.
		assertEquals(metres(36.7000, 36.7009) / 1000, GWDCPCOL_Trajet.vWD_grDistance.getDouble(), 1e-6);
		assertEquals(carte, carte());
	}

	/** Turns the provider off and answers message 0 with the button, once the modal dialog shows. */
	private Intent couperLeGPS(final int bouton)
	{
		// The Runnable is posted before the GPS is cut because dialogue() in WDAPIDialogue keeps
		// handling main-thread messages until an answer comes. The posted task runs inside that
		// loop and answers from there.
		final Handler principal = new Handler(Looper.getMainLooper());
		principal.post(new Runnable()
		{
			private int m_essais;

			public void run()
			{
				AlertDialog boite = ShadowAlertDialog.getLatestAlertDialog();
				// While the dialog is not shown yet, the task posts itself again, up to 100 tries.
				if ((boite == null || !boite.isShowing()) && ++m_essais < 100)
				{
					principal.post(this);
					return;
				}
				boite.getButton(bouton).performClick();
			}
		});
		// Turning the provider off shows the GPS-off icon and the dialog; idle() runs everything
		// until the dialog has been answered.
		shadowOf(m_positions).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, m_main.mWD_CMOD_Carte.mWD_IMG_Etat_GPS.getVue().getVisibility());
		assertEquals(View.GONE, m_main.mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.getVue().getVisibility());
		assertEquals("Le GPS est désactivé. Voulez-vous l'activer ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The intent the answer started, or null when the answer started nothing.
		return shadowOf(m_controleur.get()).getNextStartedActivity();
	}

	@Test
	public void gpsCoupeOuiOuvreLesReglagesDeLocalisation()
	{
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, couperLeGPS(AlertDialog.BUTTON_POSITIVE).getAction());
		// Turning the provider back on brings the GPS-on icon back.
		shadowOf(m_positions).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, m_main.mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.getVue().getVisibility());
	}

	@Test
	public void gpsCoupeNonNOuvreRien()
	{
		assertNull(couperLeGPS(AlertDialog.BUTTON_NEGATIVE));
		// After "No", recording stays off.
		assertFalse(GWDPCarbon_Green_dz.getInstance().vWD_gbEnregistrementEnCours.getBoolean());
	}
}
