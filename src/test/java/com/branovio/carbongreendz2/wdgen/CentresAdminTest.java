/*
 * Starts FEN_Main and writes centres, models, brands and GPS points straight into SQLite. It then
 * drives the centres list the way a user would: menu option 1, the switches, a pull-down gesture,
 * the search view and the close option. lire walks every record of a file or query found by name,
 * ignoring case and accents, and collects one column as strings.
 */
package com.branovio.carbongreendz2.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The HF database, the four queries and FEN_Liste_centres_admin, opened from FEN_Main's menu. */
@RunWith(RobolectricTestRunner.class)
public class CentresAdminTest
{
	private Activity m_main;
	private SQLiteDatabase m_base;

	@Before
	public void lancer()
	{
		m_main = Robolectric.buildActivity(GWDFFEN_Main.WDActiviteFenetre.class).setup().get();
		// A second handle on the same database file lets each test insert rows behind the app's
		// back.
		m_base = SQLiteDatabase.openDatabase(m_main.getDatabasePath("Carbon_Green_dz.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// The data is two centres (the first with video 0, the second with 1); three models of
		// brand 5; three brands with codes 5 to 7; and three GPS points, two for trip 1 inserted
		// latest-first and one for trip 2.
		m_base.execSQL("INSERT INTO centre (code_centre, designation, telephone, adresse, video) VALUES ('C01', 'Centre Alger', '021000001', '1 rue A', 0), ('C02', 'Centre Oran', '041000002', '2 rue B', 1)");
		m_base.execSQL("INSERT INTO Modèle (code_modele, Designation, CODE_MARQUE, Motorisation) VALUES (1, 'Clio IV', 5, 'Diesel'), (2, 'Megane', 5, 'Essence'), (3, 'CLIO V', 5, 'Hybride')");
		m_base.execSQL("INSERT INTO marque (Designation, CODE_MARQUE) VALUES ('Renault', 5), ('Renault Trucks', 6), ('Peugeot', 7)");
		m_base.execSQL("INSERT INTO PositionGPS (IDTrajet, latitude, dateheure) VALUES (1, 36.2, '20240101100500000'), (1, 36.1, '20240101100000000'), (2, 35.0, '20240101090000000')");
	}

	private Activity ouvrirCentres()
	{
		// The click only records the started intent; the list activity is then built from that
		// intent.
		shadowOf(m_main).clickMenuItem(1);
		return Robolectric.buildActivity(GWDFFEN_Liste_centres_admin.WDActiviteFenetre.class, shadowOf(m_main).getNextStartedActivity()).setup().get();
	}

	private static LinearLayout lignes(Activity liste)
	{
		ViewGroup contenu = (ViewGroup) ((ViewGroup) liste.findViewById(android.R.id.content)).getChildAt(0);
		// Goes from the content view to its scroll view, then to the layout that holds one child
		// per row.
		return (LinearLayout) ((ScrollView) contenu.getChildAt(0)).getChildAt(0);
	}

	/** Row i's LIB_code, LIB_adresse, LIB_tel. */
	private static String texte(Activity liste, int ligne, int champ)
	{
		return ((TextView) ((ViewGroup) lignes(liste).getChildAt(ligne)).getChildAt(champ)).getText().toString();
	}

	private static Switch interrupteur(Activity liste, int ligne)
	{
		return (Switch) ((ViewGroup) ((ViewGroup) lignes(liste).getChildAt(ligne)).getChildAt(4)).getChildAt(0);
	}

	private static List<String> lire(String requete, String colonne)
	{
		List<String> valeurs = new ArrayList<>();
		WDFichierHF resultat = WDAPIHF.getFichierSansCasseNiAccent(requete);
		// The loop reads one record per successful testParcours and stops when it returns false.
		IWDParcours parcours = WDParcoursFichier.pourTout(resultat, null, false);
		while (parcours.testParcours())
		{
			valeurs.add(resultat.getRubriqueSansCasseNiAccent(colonne).getString());
		}
		return valeurs;
	}

	@Test
	public void laListeMontreUneLigneParCentrePendantQueFEN_chargementEstOuverte()
	{
		Activity liste = ouvrirCentres();

		// The loading window is the first dialog shown, and by the time setup returns it is closed
		// again.
		Dialog chargement = ShadowDialog.getShownDialogs().get(0);
		ViewGroup contenuChargement = (ViewGroup) ((ViewGroup) chargement.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Chargement en cours...", ((TextView) contenuChargement.getChildAt(0)).getText().toString());
		assertFalse(chargement.isShowing());
		assertEquals("Liste centres admin", liste.getTitle().toString());
		assertEquals(2, lignes(liste).getChildCount());
		assertEquals("C01", texte(liste, 0, 1));
		assertEquals("2 rue B", texte(liste, 1, 2));
		assertEquals("041000002", texte(liste, 1, 3));
		// Each switch mirrors its centre's video column: 0 unchecked, 1 checked.
		assertFalse(interrupteur(liste, 0).isChecked());
		assertTrue(interrupteur(liste, 1).isChecked());
	}

	@Test
	public void basculerUnInterrupteurEcritVideoDeCeCentreSeulement()
	{
		Activity liste = ouvrirCentres();

		// Row 0 is C01, whose video goes from 0 to 1 while C02 keeps its 1.
		interrupteur(liste, 0).performClick();

		assertEquals("Modification effectue", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("1,1", lire("centre", "video").get(0) + "," + lire("centre", "video").get(1));
		interrupteur(liste, 1).performClick();
		// The second click flips C02 from 1 to 0 and leaves C01 at 1.
		assertEquals("1,0", lire("centre", "video").get(0) + "," + lire("centre", "video").get(1));
	}

	@Test
	public void tirerLaListeVersLeBasLaReconstruitSansDoublon()
	{
		Activity liste = ouvrirCentres();
		// The new centre goes in after the list has loaded, so only a rebuild can show it.
		m_base.execSQL("INSERT INTO centre (code_centre, video) VALUES ('C03', 0)");
		ScrollView defilement = (ScrollView) lignes(liste).getParent();
		long t = SystemClock.uptimeMillis();

		// A drag from y 20 to y 600 in 300 ms is the pull-down that rebuilds the list.
		defilement.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
		defilement.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 600, 0));

		// Three rows, not five, because the old rows are removed before the reload.
		assertEquals(3, lignes(liste).getChildCount());
		assertEquals("C03", texte(liste, 2, 1));
	}

	@Test
	public void laRechercheMontreLesModelesDeREQ_model()
	{
		Activity liste = ouvrirCentres();
		// The search field is the action view of options menu item 0.
		SearchView recherche = (SearchView) shadowOf(liste).getOptionsMenu().findItem(0).getActionView();

		// The text matches two of the three models whatever their case, and the rows then show
		// models, with Motorisation in the third field.
		recherche.setQuery("clio", false);
		assertEquals(2, lignes(liste).getChildCount());
		assertEquals("Diesel", texte(liste, 0, 2));
		assertEquals("Hybride", texte(liste, 1, 2));

		recherche.setQuery("", false);
		// An empty query lists all three models, not the centres.
		assertEquals(3, lignes(liste).getChildCount());
	}

	@Test
	public void fermerRevientAFEN_Main()
	{
		Activity liste = ouvrirCentres();

		// On the list window, option 1 closes it.
		shadowOf(liste).clickMenuItem(1);

		assertTrue(liste.isFinishing());
		// After closing, the project's current activity is FEN_Main's again.
		assertSame(m_main, WDProjet.getProjetCourant().getActiviteEnCours());
	}

	@Test
	public void lesRequetesFiltrentSurLeursParametres()
	{
		// The designation text matches two brands and code 6 keeps only one of them, so both
		// parameters apply together.
		WDAPIHF.getFichierSansCasseNiAccent("req_marque").getRubriqueSansCasseNiAccent("ParamDesignation").setValeur("renault");
		WDAPIHF.getFichierSansCasseNiAccent("req_marque").getRubriqueSansCasseNiAccent("ParamCODE_MARQUE").setValeur(6);
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_marque"));
		assertEquals("[Renault Trucks]", lire("req_marque", "Designation").toString());
		// Parameters are cleared by the run: without them, no condition is left
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_marque"));
		assertEquals(3, lire("req_marque", "Designation").size());
		// Only the set condition is kept
		WDAPIHF.getFichierSansCasseNiAccent("req_marque").getRubriqueSansCasseNiAccent("ParamDesignation").setValeur("ren");
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_marque"));
		assertEquals("[Renault, Renault Trucks]", lire("req_marque", "Designation").toString());

		// "oran" finds "Centre Oran", so a designation need not begin with the text to match.
		WDAPIHF.getFichierSansCasseNiAccent("REQ_centre").getRubriqueSansCasseNiAccent("ParamDesignation").setValeur(new WDChaineU("oran"));
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("REQ_centre"));
		assertEquals("[C02]", lire("req_centre", "cODE_centre").toString());

		// The query is named with its accent here and without it below; the lookup ignores both
		// case and accents.
		WDAPIHF.getFichierSansCasseNiAccent("REQ_Itinéraire").getRubriqueSansCasseNiAccent("pIDTrajet").setValeur(new WDEntier4(1));
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_itineraire"));
		// Trip 2's point is left out, and trip 1's points come back in time order: 36.1 comes
		// first because it has the earlier time, though it was inserted second.
		assertEquals("[36.1, 36.2]", lire("req_itineraire", "latitude").toString());
	}
}
