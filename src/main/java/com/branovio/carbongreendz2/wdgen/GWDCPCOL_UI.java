/*
 * Holds the UI-wide globals and helper procedures of the "COL_UI" collection: a fixed color
 * palette, a window height, two display ratios, and routines that map record and sport codes to
 * picture file names, fill a sport combo, convert between combo rows and sport ids, pick a trip
 * label and set up window bars. init must run before the globals are read, because each static
 * field holds the WDVarNonAllouee placeholder until init replaces it and registers it by name with
 * the single instance. The procedures bracket their work between initExecProcGlobale and
 * finExecProcGlobale, the latter in a finally block so it also runs on early return or exception;
 * the argument-free fWD_uIInitFenetre does so through the overload it calls. The combo helpers
 * share one rule with the GWDCPCOL_Declaration list SPORTS_TRIES: combo rows follow its order,
 * with an optional leading "-" row.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

public class GWDCPCOL_UI extends WDCollProcAndroid
{
	/**
	 * Built when the class loads; init, term and every procedure's entry and exit calls go through
	 * this one object, which getInstance returns.
	 */
	private static final GWDCPCOL_UI ms_instance = new GWDCPCOL_UI();

	/**
	 * Déclaration des variables globales.
	 */
	public static WDObjet vWD_COUL_SYSTEM_BAR = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_VIOLET = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_GRIS_FONCE = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_ROSE = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_VERT = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_JAUNE = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_PARCOURS = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_PARCOURS_SUIVI = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_TEXTE_FULL_LIB = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_TEXTE_FULL_DATA = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_TEXTE_1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_TEXTE_2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_FC_ZONE_0 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_FC_ZONE_1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_FC_ZONE_2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_FC_ZONE_3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_FC_ZONE_4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_FC_ZONE_5 = WDVarNonAllouee.ref;
	public static WDObjet vWD_COUL_INTERRUPTEUR_NATIFS = WDVarNonAllouee.ref;
	/**
	 * Created as a WDEntier4 in init with no value set, so it keeps that type's default until
	 * other code assigns it.
	 */
	public static WDObjet vWD_gnHauteurFenetres = WDVarNonAllouee.ref;
	/**
	 * Both ratios are WDReel; init sets this one to 0.5 and the next to 1, stored as a real.
	 */
	public static WDObjet vWD_grRatioCarteStatiqueFlux = WDVarNonAllouee.ref;
	public static WDObjet vWD_grRatioMediasFlux = WDVarNonAllouee.ref;

	/**
	 * getProjet and getEnsemble return the same GWDPCarbon_Green_dz singleton, so the collection's
	 * project and its element set are one object.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPCarbon_Green_dz.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCarbon_Green_dz.getInstance();
	}
	
	/**
	 * Retourne l'instance de la collection de procédures.
	 */
	public static final GWDCPCOL_UI getInstance()
	{
		return ms_instance;
	}

	/**
	 * Initialisation des variables globales.
	 */
	public static void init()
	{
		// Opens the declaration phase; the finally block closes it even if creating a variable
		// throws, and any field not reached by then keeps its placeholder.
		ms_instance.initDeclarationCollection();
		try
		{
			// Each color takes the same three steps: wrap a new WDCouleurWL in a WDInstance, set
			// it from rvb(red, green, blue), then register it under the name given as text, which
			// is the name used for lookups by name.
			vWD_COUL_SYSTEM_BAR = new WDInstance(new WDCouleurWL());
			vWD_COUL_SYSTEM_BAR.setValeur(WDAPIDessin.rvb(78, 221, 89));
			ms_instance.declarerVariableGlobale("COUL_SYSTEM_BAR", vWD_COUL_SYSTEM_BAR);
			vWD_COUL_VIOLET = new WDInstance(new WDCouleurWL());
			vWD_COUL_VIOLET.setValeur(WDAPIDessin.rvb(108, 68, 252));
			ms_instance.declarerVariableGlobale("COUL_VIOLET", vWD_COUL_VIOLET);
			vWD_COUL_GRIS_FONCE = new WDInstance(new WDCouleurWL());
			vWD_COUL_GRIS_FONCE.setValeur(WDAPIDessin.rvb(119, 119, 119));
			ms_instance.declarerVariableGlobale("COUL_GRIS_FONCE", vWD_COUL_GRIS_FONCE);
			vWD_COUL_ROSE = new WDInstance(new WDCouleurWL());
			vWD_COUL_ROSE.setValeur(WDAPIDessin.rvb(245, 0, 87));
			ms_instance.declarerVariableGlobale("COUL_ROSE", vWD_COUL_ROSE);
			vWD_COUL_VERT = new WDInstance(new WDCouleurWL());
			vWD_COUL_VERT.setValeur(WDAPIDessin.rvb(83, 188, 83));
			ms_instance.declarerVariableGlobale("COUL_VERT", vWD_COUL_VERT);
			vWD_COUL_JAUNE = new WDInstance(new WDCouleurWL());
			vWD_COUL_JAUNE.setValeur(WDAPIDessin.rvb(255, 188, 0));
			ms_instance.declarerVariableGlobale("COUL_JAUNE", vWD_COUL_JAUNE);
			vWD_COUL_PARCOURS = new WDInstance(new WDCouleurWL());
			vWD_COUL_PARCOURS.setValeur(WDAPIDessin.rvb(66, 133, 244));
			ms_instance.declarerVariableGlobale("COUL_PARCOURS", vWD_COUL_PARCOURS);
			vWD_COUL_PARCOURS_SUIVI = new WDInstance(new WDCouleurWL());
			vWD_COUL_PARCOURS_SUIVI.setValeur(WDAPIDessin.rvb(85, 85, 85));
			ms_instance.declarerVariableGlobale("COUL_PARCOURS_SUIVI", vWD_COUL_PARCOURS_SUIVI);
			vWD_COUL_TEXTE_FULL_LIB = new WDInstance(new WDCouleurWL());
			vWD_COUL_TEXTE_FULL_LIB.setValeur(WDAPIDessin.rvb(153, 153, 153));
			ms_instance.declarerVariableGlobale("COUL_TEXTE_FULL_LIB", vWD_COUL_TEXTE_FULL_LIB);
			vWD_COUL_TEXTE_FULL_DATA = new WDInstance(new WDCouleurWL());
			vWD_COUL_TEXTE_FULL_DATA.setValeur(WDAPIDessin.rvb(255, 255, 255));
			ms_instance.declarerVariableGlobale("COUL_TEXTE_FULL_DATA", vWD_COUL_TEXTE_FULL_DATA);
			vWD_COUL_TEXTE_1 = new WDInstance(new WDCouleurWL());
			vWD_COUL_TEXTE_1.setValeur(WDAPIDessin.rvb(33, 33, 33));
			ms_instance.declarerVariableGlobale("COUL_TEXTE_1", vWD_COUL_TEXTE_1);
			vWD_COUL_TEXTE_2 = new WDInstance(new WDCouleurWL());
			vWD_COUL_TEXTE_2.setValeur(WDAPIDessin.rvb(114, 114, 114));
			ms_instance.declarerVariableGlobale("COUL_TEXTE_2", vWD_COUL_TEXTE_2);
			vWD_COUL_FC_ZONE_0 = new WDInstance(new WDCouleurWL());
			vWD_COUL_FC_ZONE_0.setValeur(WDAPIDessin.rvb(120, 120, 120));
			ms_instance.declarerVariableGlobale("COUL_FC_ZONE_0", vWD_COUL_FC_ZONE_0);
			vWD_COUL_FC_ZONE_1 = new WDInstance(new WDCouleurWL());
			vWD_COUL_FC_ZONE_1.setValeur(WDAPIDessin.rvb(53, 186, 205));
			ms_instance.declarerVariableGlobale("COUL_FC_ZONE_1", vWD_COUL_FC_ZONE_1);
			vWD_COUL_FC_ZONE_2 = new WDInstance(new WDCouleurWL());
			vWD_COUL_FC_ZONE_2.setValeur(WDAPIDessin.rvb(151, 197, 42));
			ms_instance.declarerVariableGlobale("COUL_FC_ZONE_2", vWD_COUL_FC_ZONE_2);
			vWD_COUL_FC_ZONE_3 = new WDInstance(new WDCouleurWL());
			vWD_COUL_FC_ZONE_3.setValeur(WDAPIDessin.rvb(252, 220, 24));
			ms_instance.declarerVariableGlobale("COUL_FC_ZONE_3", vWD_COUL_FC_ZONE_3);
			vWD_COUL_FC_ZONE_4 = new WDInstance(new WDCouleurWL());
			vWD_COUL_FC_ZONE_4.setValeur(WDAPIDessin.rvb(249, 175, 26));
			ms_instance.declarerVariableGlobale("COUL_FC_ZONE_4", vWD_COUL_FC_ZONE_4);
			vWD_COUL_FC_ZONE_5 = new WDInstance(new WDCouleurWL());
			vWD_COUL_FC_ZONE_5.setValeur(WDAPIDessin.rvb(232, 61, 79));
			ms_instance.declarerVariableGlobale("COUL_FC_ZONE_5", vWD_COUL_FC_ZONE_5);
			// Unlike the other colors this one is stored as text, a hex code: F5, 00 and 57 are
			// 245, 0 and 87, the same components as COUL_ROSE.
			vWD_COUL_INTERRUPTEUR_NATIFS = new WDChaineU();
			vWD_COUL_INTERRUPTEUR_NATIFS.setValeur("#F50057");
			ms_instance.declarerVariableGlobale("COUL_INTERRUPTEUR_NATIFS", vWD_COUL_INTERRUPTEUR_NATIFS);
			vWD_gnHauteurFenetres = new WDEntier4();
			// The registered name keeps the accented "Fenêtres" while the Java field drops the
			// accent, so lookups by name must use the accented form.
			ms_instance.declarerVariableGlobale("gnHauteurFenêtres", vWD_gnHauteurFenetres);
			vWD_grRatioCarteStatiqueFlux = new WDReel();
			vWD_grRatioCarteStatiqueFlux.setValeur(0.5d);
			ms_instance.declarerVariableGlobale("grRatioCarteStatiqueFlux", vWD_grRatioCarteStatiqueFlux);
			vWD_grRatioMediasFlux = new WDReel();
			vWD_grRatioMediasFlux.setValeur(1);
			ms_instance.declarerVariableGlobale("grRatioMediasFlux", vWD_grRatioMediasFlux);
		}
		finally
		{
			finDeclarationCollection();
		}
	}

	/**
	 * Destruction des variables globales.
	 */
	public static void term()
	{
		// Only the collection is bracketed here; no global is reset, so the static fields keep
		// their last objects after term.
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Maps a record type code to its picture file name. Types 1, 2, 4 and 5 give fixed names, type
	 * 3 builds a name from pRecordInfo and type 7 picks one of ten fixed names from pRecordInfo.
	 * Any other type, or type 7 with an info outside 1 to 10, leaves the result as it was created.
	 */
	public static WDObjet fWD_donnePictoRecord(WDObjet pRecordType, WDObjet pRecordInfo)
	{
		ms_instance.initExecProcGlobale("DonnePictoRecord");
		WDObjet vWD_donnePictoRecord;
		try
		{
			vWD_donnePictoRecord = new WDChaineU();
			WDObjet vpWD_eqRecordType;
			WDObjet vpWD_nbRecordInfo;
			vpWD_eqRecordType = WDParametre.traiterParametre(pRecordType, 1, true, 8);
			vpWD_nbRecordInfo = WDParametre.traiterParametre(pRecordInfo, 2, true, 8);
			if((vpWD_eqRecordType).opEgal(1))
			{
				(vWD_donnePictoRecord).setValeur("Record-Distance@dpi1x.png");
			}
			else if((vpWD_eqRecordType).opEgal(2))
			{
				(vWD_donnePictoRecord).setValeur("Record-TotalTime@dpi1x.png");
			}
			else if((vpWD_eqRecordType).opEgal(4))
			{
				(vWD_donnePictoRecord).setValeur("Record-HeightDifference@dpi1x.png");
			}
			else if((vpWD_eqRecordType).opEgal(5))
			{
				(vWD_donnePictoRecord).setValeur("Record-AverageSpeed@dpi1x.png");
			}
			else if((vpWD_eqRecordType).opEgal(3))
			{
				(vWD_donnePictoRecord).setValeur("Record-KM%1@dpi1x.png");
				(vWD_donnePictoRecord).setValeur(WDAPIChaine.chaineConstruit(vWD_donnePictoRecord, vpWD_nbRecordInfo));
			}
			else if((vpWD_eqRecordType).opEgal(7))
			{
				// Here the info is a code, not a distance: 4 gives KM5, 8 gives KM20, 2 and 3 give
				// MI1 and MI3, and 6 and 7 give the half and full marathon pictures.
				if((vpWD_nbRecordInfo).opEgal(1))
				{
					(vWD_donnePictoRecord).setValeur("Record-KM1@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(2))
				{
					(vWD_donnePictoRecord).setValeur("Record-MI1@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(3))
				{
					(vWD_donnePictoRecord).setValeur("Record-MI3@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(4))
				{
					(vWD_donnePictoRecord).setValeur("Record-KM5@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(5))
				{
					(vWD_donnePictoRecord).setValeur("Record-KM10@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(8))
				{
					(vWD_donnePictoRecord).setValeur("Record-KM20@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(9))
				{
					(vWD_donnePictoRecord).setValeur("Record-KM50@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(10))
				{
					(vWD_donnePictoRecord).setValeur("Record-KM100@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(6))
				{
					(vWD_donnePictoRecord).setValeur("Record-SemiMarathon@dpi1x.png");
				}
				else if((vpWD_nbRecordInfo).opEgal(7))
				{
					(vWD_donnePictoRecord).setValeur("Record-Marathon@dpi1x.png");
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_donnePictoRecord;
	}

	/**
	 * Returns pCadragePerso unchanged on Android; elsewhere it wraps the value with pNomAction.
	 * Example: name "A" and value "v" give caract(27) + "CA(" + caract(30) + "v" + caract(30) +
	 * ")".
	 */
	public static WDObjet fWD_gCadragePerso(WDObjet pNomAction, WDObjet pCadragePerso)
	{
		ms_instance.initExecProcGlobale("gCadragePerso");
		WDObjet vWD_gCadragePerso;
		try
		{
			vWD_gCadragePerso = new WDChaineU();
			WDObjet vpWD_pNomAction;
			WDObjet vpWD_pCadragePerso;
			vpWD_pNomAction = WDParametre.traiterParametre(pNomAction, 1, false, 16);
			vpWD_pCadragePerso = WDParametre.traiterParametre(pCadragePerso, 2, false, 16);
			// Hors Android, la valeur est encadrée par une séquence de contrôle (caractères 27 et 30)
			if(!WDAPIVM.enModeAndroid().getBoolean())
			{
				(vWD_gCadragePerso).setValeur(WDAPIChaine.chaineConstruit(WDAPIChaine.caract(27).opPlus("C").opPlus(vpWD_pNomAction).opPlus("(").opPlus(WDAPIChaine.caract(30)).opPlus(vpWD_pCadragePerso).opPlus(WDAPIChaine.caract(30)).opPlus(")")));
			}
			else
			{
				(vWD_gCadragePerso).setValeur(vpWD_pCadragePerso);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_gCadragePerso;
	}

	public static WDObjet fWD_donnePictoSport(WDObjet pIdSport, WDObjet pFormat)
	{
		ms_instance.initExecProcGlobale("DonnePictoSport");
		WDObjet vWD_donnePictoSport;
		try
		{
			WDObjet vpWD_nIdSport;
			WDObjet vpWD_eqFormat;
			WDObjet vWD_gsPref = new WDChaineU();
			vWD_donnePictoSport = new WDChaineU();
			WDObjet vWD_gsSuff = new WDChaineU();
			vpWD_nIdSport = WDParametre.traiterParametre(pIdSport, 1, true, 8);
			vpWD_eqFormat = WDParametre.traiterParametre(pFormat, 2, false, 8);
			(vWD_gsSuff).setValeur("ic_sport_%1_%2@dpi1x.png");
			// Only format 3 uses the pattern without the @dpi1x tag; every other format keeps it.
			if((vpWD_eqFormat).opEgal(3))
			{
				(vWD_gsSuff).setValeur("ic_sport_%1_%2.png");
			}
			(vWD_donnePictoSport).setValeur(WDAPIChaine.chaineConstruit(vWD_gsSuff, new String[]{vpWD_nIdSport.getString(), vpWD_eqFormat.getString()}));
			// On iOS the name is preceded by gsPref and the path separator from fSep, so the
			// result is a path rather than a bare file name.
			if(WDAPIVM.enModeiOS().getBoolean())
			{
				(vWD_donnePictoSport).setValeur(vWD_gsPref.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(vWD_donnePictoSport));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_donnePictoSport;
	}

	/**
	 * Fills pCombo with one label per SPORTS_TRIES entry, taken from fWD_donneLibelleSport, after
	 * an optional "-" row.
	 */
	public static void fWD_genereComboSports(WDObjet pCombo, WDObjet pModeTiret)
	{
		ms_instance.initExecProcGlobale("GénèreComboSports");
		try
		{
			WDObjet vpWD_pCombo;
			WDObjet vpWD_bModeTiret;
			vpWD_pCombo = WDParametre.traiterParametre(pCombo, 1, true, 16);
			vpWD_bModeTiret = WDParametre.traiterParametre(pModeTiret, 2, false, 1);
			// Clearing first means repeated calls do not stack rows: the combo ends with only the
			// rows added below.
			WDAPIListe.listeSupprimeTout(vpWD_pCombo);
			// In dash mode the first row is "-" (no sport); DonneSportCombo and DonneIndiceSportCombo
			// count it with their bDecremente and bIncremente parameters.
			if (vpWD_bModeTiret.getBoolean())
			{
				WDAPIListe.listeAjoute(vpWD_pCombo, "-");
			}
			IWDParcours wdParcours0 = null;
			try
			{
				WDObjet vWD_sportParcouru = WDParcoursFactory.creerVariableParcours(GWDCPCOL_Declaration.vWD_SPORTS_TRIES);
				// Labels are added in SPORTS_TRIES order, so combo row i matches SPORTS_TRIES[i], or
				// row i+1 in dash mode. DonneSportCombo and DonneIndiceSportCombo rely on this, so the
				// order must not change here alone.
				wdParcours0 = WDParcoursFactory.pourTout(GWDCPCOL_Declaration.vWD_SPORTS_TRIES, vWD_sportParcouru, null, null, null, 0, 2);
				while(wdParcours0.testParcours())
				{
					// getVariableParcours gives the current entry; its label, read with getString,
					// becomes the row text.
					WDAPIListe.listeAjoute(vpWD_pCombo, GWDCPCOL_Declaration.fWD_donneLibelleSport(wdParcours0.getVariableParcours()).getString());
				}
			}
			finally
			{
				// wdParcours0 starts as null so that, if pourTout throws before returning a walk,
				// finParcours is skipped instead of being called on nothing.
				if (wdParcours0!=null) wdParcours0.finParcours();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Converts a combo row index back to a sport id. Example with bDecremente true: row 1, the "-"
	 * row, becomes 0 and returns 0, while row 3 becomes 2 and returns SPORTS_TRIES[2].
	 */
	public static WDObjet fWD_donneSportCombo(WDObjet pDecremente, WDObjet pIdx)
	{
		ms_instance.initExecProcGlobale("DonneSportCombo");
		try
		{
			WDObjet vpWD_bDecremente;
			WDObjet vWD_nRes = new WDEntier4();
			vpWD_bDecremente = WDParametre.traiterParametre(pDecremente, 1, false, 1);
			(vWD_nRes).setValeur(WDParametre.traiterParametre(pIdx, 2, false, 8));
			if(vpWD_bDecremente.getBoolean())
			{
				(vWD_nRes).opDec();
			}
			if((vWD_nRes).opEgal(0))
			{
				// Returns the local integer itself, which equals 0; the finally block still runs
				// finExecProcGlobale before the value leaves.
				return vWD_nRes;
			}
			// The bound is the list's occurrence count, tested with strict greater-than, so the
			// last row still maps to the last entry. Example: with 5 sports, index 5 returns
			// SPORTS_TRIES[5] and index 6 returns 0.
			if((vWD_nRes).opSup(GWDCPCOL_Declaration.vWD_SPORTS_TRIES.getProp(EWDPropriete.PROP_OCCURRENCE)))
			{
				return new WDEntier4(0);
			}
			return GWDCPCOL_Declaration.vWD_SPORTS_TRIES.get(vWD_nRes);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Inverse of fWD_donneSportCombo: finds pSport's position in SPORTS_TRIES with cherche and
	 * adds 1 when bIncremente is set, to step over the "-" row. Example: a sport at position 3
	 * gives 3, or 4 with bIncremente.
	 */
	public static WDObjet fWD_donneIndiceSportCombo(WDObjet pSport, WDObjet pIncremente)
	{
		ms_instance.initExecProcGlobale("DonneIndiceSportCombo");
		WDObjet vWD_nRes;
		try
		{
			vWD_nRes = new WDEntier4();
			WDObjet vpWD_nSport;
			WDObjet vpWD_bIncremente;
			vpWD_nSport = WDParametre.traiterParametre(pSport, 1, true, 8);
			vpWD_bIncremente = WDParametre.traiterParametre(pIncremente, 2, false, 1);
			(vWD_nRes).setValeur(1);
			(vWD_nRes).setValeur(WDAPICollection.cherche(GWDCPCOL_Declaration.vWD_SPORTS_TRIES, 2, new WDObjet[]{vpWD_nSport}));
			// A sport missing from SPORTS_TRIES gives 1, and the increment below is skipped. With
			// bIncremente set, an unknown sport therefore gives 1, the "-" row of dash mode.
			if((vWD_nRes).opInf(1))
			{
				return new WDEntier4(1);
			}
			if(vpWD_bIncremente.getBoolean())
			{
				(vWD_nRes).opInc();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_nRes;
	}

	/**
	 * Prefers the trip's own label; only when LibelleTrajet is empty does it fall back to the
	 * label of the trip's sport from fWD_donneLibelleSport.
	 */
	public static WDObjet fWD_donneLibelleTrajet(WDObjet pTrajet)
	{
		ms_instance.initExecProcGlobale("DonneLibelleTrajet");
		WDObjet vWD_gsLibelle;
		try
		{
			vWD_gsLibelle = new WDChaineU();
			WDObjet vpWD_pTrajet;
			// pTrajet is read as a GWDCSTDataTrajet, and each field access below repeats checkType
			// on that same object.
			vpWD_pTrajet = WDParametre.traiterParametreClasse(pTrajet, 1, false, GWDCSTDataTrajet.class, 36);
			if((vpWD_pTrajet).checkType(GWDCSTDataTrajet.class).mWD_LibelleTrajet.opDiff(""))
			{
				(vWD_gsLibelle).setValeur((vpWD_pTrajet).checkType(GWDCSTDataTrajet.class).mWD_LibelleTrajet);
			}
			else
			{
				(vWD_gsLibelle).setValeur(GWDCPCOL_Declaration.fWD_donneLibelleSport((vpWD_pTrajet).checkType(GWDCSTDataTrajet.class).mWD_Sport));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return vWD_gsLibelle;
	}

	/**
	 * Both steps are skipped in the simulator. The action bar shadow is removed when
	 * sysVersionAndroid(6) is at least 21; the status bar icon color changes only when pClearIcons
	 * is true and the version is at least 23, so on 21 and 22 only the first step runs.
	 */
	public static void fWD_uIInitFenetre(WDObjet pClearIcons)
	{
		ms_instance.initExecProcGlobale("UIInitFenetre");
		try
		{
			WDObjet vpWD_bClearIcons;
			vpWD_bClearIcons = WDParametre.traiterParametre(pClearIcons, 1, false, 1);
			if(!WDAPIVM.enModeSimulateur().getBoolean() && WDAPISys.sysVersionAndroid(6).opSupEgal(21))
			{
				GWDCPCOL_Android.JAVA_ActionBarSupprimeOmbre();
			}
			if(vpWD_bClearIcons.getBoolean() && !WDAPIVM.enModeSimulateur().getBoolean()
					&& WDAPISys.sysVersionAndroid(6).opSupEgal(23))
			{
				GWDCPCOL_Android.JAVA_StatusBarChangeCouleurIcone();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Passes pClearIcons as false, so only the action bar step can run.
	 */
	public static void fWD_uIInitFenetre()
	{
		fWD_uIInitFenetre(new WDBooleen(false));
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_UI";
	}
}
