/*
 * Calls the COL_Declaration, COL_Unités and COL_UI procedures directly, after @Before has started
 * the project through FEN_Main so that their global variables exist. Arguments are wrapped in
 * runtime types: WDEntier4 through e, and WDReel, WDChaineU and WDBooleen. Results are read back
 * with getInt, getString or getDouble. Results that depend on the locale run twice: the default
 * test uses Robolectric's English locale and the @Config(qualifiers = "fr") test a French one.
 * That changes the sport labels, the order of SPORTS_TRIES and the default units. The units test
 * changes preferences and then calls init(), so the order of its calls matters.
 */
package com.branovio.carbongreendz2.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** COL_Declaration, COL_Unités and COL_UI, called on the app as it starts (English device unless said). */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest
{
	@Before
	public void lancer()
	{
		// Every test reads globals that the project fills at start-up, so the main window is set
		// up before each test.
		Robolectric.buildActivity(GWDFFEN_Main.WDActiviteFenetre.class).setup();
	}

	/**
	 * Short wrapper so that integer arguments and 1-based indexes read compactly.
	 */
	private static WDObjet e(int n)
	{
		return new WDEntier4(n);
	}

	/**
	 * Indexes run from 1 to the occurrence count, because the runtime's arrays are 1-based. A
	 * comma follows every element except the twelfth, giving text such as "7,3,10,…,1".
	 */
	private static String sportsTries()
	{
		StringBuilder s = new StringBuilder();
		for (int i = 1; i <= GWDCPCOL_Declaration.vWD_SPORTS_TRIES.getProp(EWDPropriete.PROP_OCCURRENCE).getInt(); i++)
		{
			s.append(GWDCPCOL_Declaration.vWD_SPORTS_TRIES.get(e(i)).getInt()).append(i < 12 ? "," : "");
		}
		return s.toString();
	}

	@Test
	public void calculeCaloriesSuitLaTableDesFacteurs()
	{
		// Each call passes a real, two integers, a real and an integer and expects calories from
		// the factor table: 270 and 761 for these two rows. The last two cases show that a zero in
		// the second or the fourth argument gives 0.
		assertEquals(270, GWDCPCOL_Declaration.fWD_calculeCalories(new WDReel(70), e(60), e(1), new WDReel(6), e(1)).getInt());
		assertEquals(761, GWDCPCOL_Declaration.fWD_calculeCalories(new WDReel(60), e(60), e(10), new WDReel(12), e(2)).getInt());
		assertEquals(0, GWDCPCOL_Declaration.fWD_calculeCalories(new WDReel(70), e(0), e(1), new WDReel(6), e(1)).getInt());
		assertEquals(0, GWDCPCOL_Declaration.fWD_calculeCalories(new WDReel(70), e(60), e(1), new WDReel(0), e(1)).getInt());
	}

	@Test
	@Config(qualifiers = "fr")
	public void surUnAppareilFrancaisLesLibellesEtLeTriSontFrancais()
	{
		// Sport 3 is labelled "Vélo" on a French device and "Cycling" on an English one.
		assertEquals("Vélo", GWDCPCOL_Declaration.fWD_donneLibelleSport(e(3)).getString());
		// On each device the sport numbers are ordered by their labels. That is why the two
		// devices' orders differ; in English, for example, 7 (Car/Motorbike) comes first and 1
		// (Walking) last.
		assertEquals("7,8,6,2,1,9,4,5,12,3,10,11", sportsTries());
		// A French device defaults to distance unit 1, shown as "km".
		assertEquals(1, GWDCPCOL_Unites.vWD_UNITE_DISTANCE.getInt());
		assertEquals("km", GWDCPCOL_Unites.fWD_uniteSymboleDistance().getString());
	}

	@Test
	public void surUnAppareilAnglaisLesLibellesEtLeTriSontAnglais()
	{
		assertEquals("Cycling", GWDCPCOL_Declaration.fWD_donneLibelleSport(e(3)).getString());
		// A sport number past the 12 known ones gets an empty label.
		assertEquals("", GWDCPCOL_Declaration.fWD_donneLibelleSport(e(13)).getString());
		assertEquals("7,3,10,4,11,8,6,2,5,12,9,1", sportsTries());
		// While the trip has no label, donneLibelleTrajet falls back to its sport's label (9 gives
		// "Swimming"); once a label is set, that label is returned.
		GWDCSTDataTrajet trajet = new GWDCSTDataTrajet();
		trajet.mWD_Sport.setValeur(9);
		assertEquals("Swimming", GWDCPCOL_UI.fWD_donneLibelleTrajet(trajet).getString());
		trajet.mWD_LibelleTrajet.setValeur("Tour du lac");
		assertEquals("Tour du lac", GWDCPCOL_UI.fWD_donneLibelleTrajet(trajet).getString());
	}

	@Test
	public void leComboDesSportsSuitLeTriEtLeModeTiret()
	{
		WDCombo combo = new WDCombo();
		// Because of this leftover row, 13 rows (a dash plus 12 sports) and not 14 proves that
		// genereComboSports empties the combo before filling it.
		combo.ajoute("ancienne ligne");
		GWDCPCOL_UI.fWD_genereComboSports(combo, new WDBooleen(true));
		assertEquals(13, combo.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("-", combo.get(e(1)).getString());
		assertEquals("Car/Motorbike", combo.get(e(2)).getString());
		assertEquals("Walking", combo.get(e(13)).getString());
		// Row 1 is "no sport", row i + 1 the sport at i, and back
		assertEquals(0, GWDCPCOL_UI.fWD_donneSportCombo(new WDBooleen(true), e(1)).getInt());
		assertEquals(3, GWDCPCOL_UI.fWD_donneSportCombo(new WDBooleen(true), e(3)).getInt());
		assertEquals(0, GWDCPCOL_UI.fWD_donneSportCombo(new WDBooleen(true), e(14)).getInt());
		// The reverse lookup puts sport 3, second in the sorted order, at row 3. An unknown sport
		// such as 42 falls back to row 1, the dash row.
		assertEquals(3, GWDCPCOL_UI.fWD_donneIndiceSportCombo(e(3), new WDBooleen(true)).getInt());
		assertEquals(1, GWDCPCOL_UI.fWD_donneIndiceSportCombo(e(42), new WDBooleen(true)).getInt());

		// Without the dash, row i is the sport at i, so row 2 is Cycling (sport 3) and sport 3
		// sits at row 2.
		GWDCPCOL_UI.fWD_genereComboSports(combo, new WDBooleen(false));
		assertEquals(12, combo.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("Cycling", combo.get(e(2)).getString());
		assertEquals(3, GWDCPCOL_UI.fWD_donneSportCombo(new WDBooleen(false), e(2)).getInt());
		assertEquals(2, GWDCPCOL_UI.fWD_donneIndiceSportCombo(e(3), new WDBooleen(false)).getInt());
	}

	@Test
	public void jsonVersDateHeureLitLesDeuxFormats()
	{
		// The result reads as yyyyMMddHHmmss plus milliseconds. Format 1 takes the Z form and
		// format 2 the offset form. The +02:00 text still gives 07:08:09, so the offset is not
		// converted.
		assertEquals("20240305070809000", GWDCPCOL_Declaration.fWD_jSONVersDateHeure(new WDChaineU("2024-03-05T07:08:09Z"), e(1)).getString());
		assertEquals("20240305070809000", GWDCPCOL_Declaration.fWD_jSONVersDateHeure(new WDChaineU("2024-03-05T07:08:09+02:00"), e(2)).getString());
		// An unknown format (3), text whose form does not match its format, and an impossible
		// month 13 each give an empty date-time.
		assertEquals("", GWDCPCOL_Declaration.fWD_jSONVersDateHeure(new WDChaineU("2024-03-05T07:08:09Z"), e(3)).getString());
		assertEquals("", GWDCPCOL_Declaration.fWD_jSONVersDateHeure(new WDChaineU("2024-03-05T07:08:09Z"), e(2)).getString());
		assertEquals("", GWDCPCOL_Declaration.fWD_jSONVersDateHeure(new WDChaineU("2024-13-05T07:08:09Z"), e(1)).getString());
	}

	@Test
	public void lesUnitesSontSauveesEtConvertiesSelonLaPreference()
	{
		// English device: imperial by default
		assertEquals(2, GWDCPCOL_Unites.vWD_UNITE_DISTANCE.getInt());
		// Imperial conversions: 10 km is 6.2137119 mi (× 0.62137119), 10 kg is 22.0462262 lb, 100
		// m is 328.084 ft, and a pace of 5.5 × 1.60934 = 8.85137.
		assertEquals(2, GWDCPCOL_Unites.vWD_UNITE_POIDS.getInt());
		assertEquals(6.2137119, GWDCPCOL_Unites.fWD_uniteDistanceConvertie(e(10)).getDouble(), 1e-9);
		assertEquals(22.0462262, GWDCPCOL_Unites.fWD_unitePoidsConvertie(e(10)).getDouble(), 1e-9);
		assertEquals(328.084, GWDCPCOL_Unites.fWD_uniteAltitudeConvertie(e(100)).getDouble(), 1e-9);
		assertEquals(8.85137, GWDCPCOL_Unites.fWD_uniteRythmeConvertie(new WDReel(5.5)).getDouble(), 1e-9);
		assertEquals("mph", GWDCPCOL_Unites.fWD_uniteSymboleVitesse().getString());
		assertEquals("lb", GWDCPCOL_Unites.fWD_uniteSymbolePoids().getString());
		assertEquals("ft", GWDCPCOL_Unites.fWD_uniteSymboleAltitude().getString());

		// The two preferences are changed and init() is called again, so the later values are read
		// back through start-up rather than only from the variables just set.
		GWDCPCOL_Unites.fWD_uniteChangeDistance(e(1));
		GWDCPCOL_Unites.fWD_uniteChangePoids(e(1));
		GWDCPCOL_Unites.init();
		assertEquals(1, GWDCPCOL_Unites.vWD_UNITE_DISTANCE.getInt());
		// In metric mode, distances, weights and paces come back unchanged: 10 stays 10 and 500
		// stays 500.
		assertEquals(10, GWDCPCOL_Unites.fWD_uniteDistanceConvertie(e(10)).getDouble(), 0);
		assertEquals(10, GWDCPCOL_Unites.fWD_unitePoidsConvertie(e(10)).getDouble(), 0);
		assertEquals(500, GWDCPCOL_Unites.fWD_uniteRythmeConvertie(e(500)).getDouble(), 0);
		assertEquals("km/h", GWDCPCOL_Unites.fWD_uniteSymboleVitesse().getString());
		// The explicit conversions use 0.453592 kg per lb (10.5 lb is 4.762716 kg) and 1.60934 km
		// per mile (10 mi is 16.0934 km).
		assertEquals(4.53592, GWDCPCOL_Unites.fWD_uniteLbVersKg(e(10)).getDouble(), 1e-9);
		assertEquals(4.762716, GWDCPCOL_Unites.fWD_uniteLbVersKg(new WDReel(10.5)).getDouble(), 1e-9);
		assertEquals(5.5, GWDCPCOL_Unites.fWD_uniteRythmeConvertie(new WDReel(5.5)).getDouble(), 0);
		assertEquals(16.0934, GWDCPCOL_Unites.fWD_uniteMiVersKm(e(10)).getDouble(), 1e-9);
	}

	@Test
	public void lesPictosEtLeCadrageDonnentLeurNom()
	{
		// With arguments 3 and 5 the picture is "Record-KM5", with 7 and 7 "Record-Marathon", and
		// 7 with 11 gives no picture.
		assertEquals("Record-KM5@dpi1x.png", GWDCPCOL_UI.fWD_donnePictoRecord(e(3), e(5)).getString());
		assertEquals("Record-Marathon@dpi1x.png", GWDCPCOL_UI.fWD_donnePictoRecord(e(7), e(7)).getString());
		assertEquals("", GWDCPCOL_UI.fWD_donnePictoRecord(e(7), e(11)).getString());
		// For sport 3, variant 2 carries the "@dpi1x" suffix but variant 3 does not.
		assertEquals("ic_sport_3_2@dpi1x.png", GWDCPCOL_UI.fWD_donnePictoSport(e(3), e(2)).getString());
		assertEquals("ic_sport_3_3.png", GWDCPCOL_UI.fWD_donnePictoSport(e(3), e(3)).getString());
		// For "Action" the second argument comes back unchanged.
		assertEquals("12", GWDCPCOL_UI.fWD_gCadragePerso(new WDChaineU("Action"), new WDChaineU("12")).getString());
	}
}
