/*
 * Collects GPS fixes during a journey and turns them into running distance, average and
 * instantaneous speed, and pace, all kept in static globals shared with the rest of the project.
 * init must run before any procedure, because each field starts unallocated until init creates and
 * declares it. _RecuperePosition receives each position and reports state 5 to _ChangementEtatGPS.
 * It then adds distance and updates speeds only while the project flags show recording in progress
 * and not paused. TrajetDonnées refreshes the duration that gates the speed calculations and
 * returns a snapshot of those flags. UITelDispo is checked before each access to the main window
 * so that work continues when that window is not usable.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * One shared instance serves as the collection context: every procedure opens and closes its
 * execution through ms_instance.
 */
public class GWDCPCOL_Trajet				extends WDCollProcAndroid
{
	private final static GWDCPCOL_Trajet ms_instance = new GWDCPCOL_Trajet();
		
	public WDProjet getProjet()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}
	
	public static final GWDCPCOL_Trajet getInstance()
	{
		return ms_instance;
	}
	
	/**
	 * Last state passed to _ChangementEtatGPS, used to skip repeated identical states.
	 */
	public static WDObjet vWD_gnGPSEtatActuel = WDVarNonAllouee.ref;
	public static WDObjet vWD_grLatitudeCourante = WDVarNonAllouee.ref;
	public static WDObjet vWD_grLongitudeCourante = WDVarNonAllouee.ref;
	/**
	 * Anchor of the last instantaneous-speed sample; 0/0 in both coordinates means no sample has
	 * been taken yet.
	 */
	public static WDObjet vWD_grLatitudeInstantaneePrecedente = WDVarNonAllouee.ref;
	public static WDObjet vWD_grLongitudeInstantaneePrecedente = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnIDChrono = WDVarNonAllouee.ref;
	/**
	 * Written only by TrajetDonnées, so the speed block in _RecuperePosition stays inactive until
	 * that procedure has been called with a running chrono.
	 */
	public static WDObjet vWD_gnDuree = WDVarNonAllouee.ref;
	/**
	 * Chrono value at the last instantaneous sample, subtracted from the current chrono value to
	 * get the elapsed time.
	 */
	public static WDObjet vWD_gnChronoDernierReleve = WDVarNonAllouee.ref;
	/**
	 * Accumulated in kilometres: each metre-based step is divided by 1000 before it is added.
	 */
	public static WDObjet vWD_grDistance = WDVarNonAllouee.ref;
	public static WDObjet vWD_grVitesseInstantanee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnRythmeInstantane = WDVarNonAllouee.ref;
	public static WDObjet vWD_grVitesseMoyenne = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnRythmeMoyen = WDVarNonAllouee.ref;
	public static WDObjet vWD_grAncienneVitesseMoyenne = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnAncienRythmeMoyen = WDVarNonAllouee.ref;
	public static WDObjet vWD_grAncienneVitesseInstantanee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnAncienRythmeInstantane = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCalories = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFrequenceCardiaqueCourante = WDVarNonAllouee.ref;
	public static WDObjet vWD_grAltitudeCourante = WDVarNonAllouee.ref;
	public static WDObjet vWD_grDifferenceDernierePosition = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPositionAcquise = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNotification = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnIDTrajet = WDVarNonAllouee.ref;
	

	protected String getNomCollection()
	{
		return "COL_Trajet";
	}

	/**
	 * Each global is created before it is declared under its name; the finally block closes the
	 * declaration phase even if one of them throws.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		try
		{
			vWD_gnGPSEtatActuel	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnGPSEtatActuel", vWD_gnGPSEtatActuel);
			vWD_grLatitudeCourante	=	new WDReel();
			ms_instance.declarerVariableGlobale("grLatitudeCourante", vWD_grLatitudeCourante);
			vWD_grLongitudeCourante	=	new WDReel();
			ms_instance.declarerVariableGlobale("grLongitudeCourante", vWD_grLongitudeCourante);
			vWD_grLatitudeInstantaneePrecedente	=	new WDReel();
			ms_instance.declarerVariableGlobale("grLatitudeInstantanéePrécédente", vWD_grLatitudeInstantaneePrecedente);
			vWD_grLongitudeInstantaneePrecedente	=	new WDReel();
			ms_instance.declarerVariableGlobale("grLongitudeInstantanéePrécédente", vWD_grLongitudeInstantaneePrecedente);
			vWD_gnIDChrono	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnIDChrono", vWD_gnIDChrono);
			vWD_gnDuree	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnDurée", vWD_gnDuree);
			vWD_gnChronoDernierReleve	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnChronoDernierRelevé", vWD_gnChronoDernierReleve);
			vWD_grDistance	=	new WDReel();
			ms_instance.declarerVariableGlobale("grDistance", vWD_grDistance);
			vWD_grVitesseInstantanee	=	new WDReel();
			ms_instance.declarerVariableGlobale("grVitesseInstantanée", vWD_grVitesseInstantanee);
			vWD_gnRythmeInstantane	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnRythmeInstantané", vWD_gnRythmeInstantane);
			vWD_grVitesseMoyenne	=	new WDReel();
			ms_instance.declarerVariableGlobale("grVitesseMoyenne", vWD_grVitesseMoyenne);
			vWD_gnRythmeMoyen	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnRythmeMoyen", vWD_gnRythmeMoyen);
			vWD_grAncienneVitesseMoyenne	=	new WDReel();
			ms_instance.declarerVariableGlobale("grAncienneVitesseMoyenne", vWD_grAncienneVitesseMoyenne);
			vWD_gnAncienRythmeMoyen	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnAncienRythmeMoyen", vWD_gnAncienRythmeMoyen);
			vWD_grAncienneVitesseInstantanee	=	new WDReel();
			ms_instance.declarerVariableGlobale("grAncienneVitesseInstantanée", vWD_grAncienneVitesseInstantanee);
			vWD_gnAncienRythmeInstantane	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnAncienRythmeInstantané", vWD_gnAncienRythmeInstantane);
			vWD_gnCalories	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnCalories", vWD_gnCalories);
			vWD_gnFrequenceCardiaqueCourante	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnFréquenceCardiaqueCourante", vWD_gnFrequenceCardiaqueCourante);
			vWD_grAltitudeCourante	=	new WDReel();
			ms_instance.declarerVariableGlobale("grAltitudeCourante", vWD_grAltitudeCourante);
			vWD_grDifferenceDernierePosition	=	new WDReel();
			ms_instance.declarerVariableGlobale("grDifferenceDernierePosition", vWD_grDifferenceDernierePosition);
			vWD_gPositionAcquise	=	new WDInstance( new WDGeoPosition());
			ms_instance.declarerVariableGlobale("gPositionAcquise", vWD_gPositionAcquise);
			vWD_gNotification	=	new WDInstance( new WDNotification());
			ms_instance.declarerVariableGlobale("gNotification", vWD_gNotification);
			vWD_gnIDTrajet	=	new WDEntier4();
			ms_instance.declarerVariableGlobale("gnIDTrajet", vWD_gnIDTrajet);
		}
		finally
		{
			finDeclarationCollection();
		}
	}
	
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}	
		
	public static WDObjet fWD_trajetDonnees()
	{
		ms_instance.initExecProcGlobale("TrajetDonnées");
		try
		{
			// The struct is freshly created on every call, so its array is emptied and both flags
			// are copied from the project's current values.
			WDObjet lWD_stEnregistrement = WDVarNonAllouee.ref;
			lWD_stEnregistrement = new GWDCSTEnregistrementEnCours();
			WDAPITableau.tableauSupprimeTout(lWD_stEnregistrement.checkType(GWDCSTEnregistrementEnCours.class).mWD_tabSTDonneeEnregisrement);
			lWD_stEnregistrement.checkType(GWDCSTEnregistrementEnCours.class).mWD_bEnregistrementEnCours.setValeur(GWDPCarbon_Green_dz.getInstance().vWD_gbEnregistrementEnCours);
			lWD_stEnregistrement.checkType(GWDCSTEnregistrementEnCours.class).mWD_bEnPause.setValeur(GWDPCarbon_Green_dz.getInstance().vWD_gbPause);
			// A chrono id of 0 or less means no chrono runs, so the previous duration is kept.
			// Example: a chrono value of 12345 gives 123 after the division by 100.
			if (vWD_gnIDChrono.opSup(0))
			{
					//Durée en dixièmes de seconde
					vWD_gnDuree.setValeur(WDAPIVM.chronoValeur(vWD_gnIDChrono.getInt()).opDiv(100));
			}
			return lWD_stEnregistrement;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD__RecuperePosition(WDObjet prm_objPositionGPS)
	{
		ms_instance.initExecProcGlobale("_RecuperePosition");
		try
		{
			// Stays 0 when no chrono runs, which later forces the average speed to 0.
			WDObjet lWD_objTpsEcouleEnMilliSecondes = new WDEntier4();
			WDObjet lWD_objPosition = WDParametre.traiterParametreClasse(prm_objPositionGPS, 1, false, WDGeoPosition.class,111);
			if (vWD_gnIDChrono.opSup(0))
			{
					lWD_objTpsEcouleEnMilliSecondes.setValeur(WDAPIVM.chronoValeur(vWD_gnIDChrono.getInt()));
			}
			// Stored before the recording checks, so the last fix is kept even when nothing is
			// being recorded.
			vWD_gPositionAcquise.setValeur(lWD_objPosition);
			if (fWD_uITelDispo().getBoolean())
			{
					GWDPCarbon_Green_dz.getInstance().getFEN_Main().fWD_affichePositionCourante(lWD_objPosition);
			}
			// Any received position counts as GPS state 5, which shows the "on" image.
			fWD__ChangementEtatGPS(new WDEntier4(5));
			// Both current coordinates at 0 mean no earlier fix is known, and the difference keeps
			// its previous value (0 at start).
			if (vWD_grLatitudeCourante.opDiff(0)||vWD_grLongitudeCourante.opDiff(0))
			{
					WDObjet lWD_objPositionPrecedente = WDVarNonAllouee.ref;
					lWD_objPositionPrecedente = new WDInstance( new WDGeoPosition());
					lWD_objPositionPrecedente.setProp(EWDPropriete.PROP_LATITUDE, vWD_grLatitudeCourante);
					lWD_objPositionPrecedente.setProp(EWDPropriete.PROP_LONGITUDE, vWD_grLongitudeCourante);
					vWD_grDifferenceDernierePosition.setValeur(WDAPIGeo.geoDistance(lWD_objPositionPrecedente,lWD_objPosition));
			}
			// The two early returns leave distance, current coordinates and speeds untouched, and
			// they also skip the map refresh at the end.
			if (!GWDPCarbon_Green_dz.getInstance().vWD_gbEnregistrementEnCours.getBoolean())
			{
					return;
			}
			if (GWDPCarbon_Green_dz.getInstance().vWD_gbPause.getBoolean())
			{
					return;
			}
			vWD_grDistance.setValeur(vWD_grDistance.opPlus(vWD_grDifferenceDernierePosition.opDiv(1000)));
			vWD_grLatitudeCourante.setValeur(lWD_objPosition.getProp(EWDPropriete.PROP_LATITUDE));
			vWD_grLongitudeCourante.setValeur(lWD_objPosition.getProp(EWDPropriete.PROP_LONGITUDE));
			vWD_grAltitudeCourante.setValeur(lWD_objPosition.getProp(EWDPropriete.PROP_ALTITUDE));
			// Example: with distance 2.5 km and 900500 ms elapsed, the whole-second count is 900,
			// so the average speed is 2.5*3600/900 = 10 km/h.
			if (vWD_gnDuree.opSup(100))
			{
					//Vitesse Moyenne
					vWD_grAncienneVitesseMoyenne.setValeur(vWD_grVitesseMoyenne);
					vWD_gnAncienRythmeMoyen.setValeur(vWD_gnRythmeMoyen);
					if (lWD_objTpsEcouleEnMilliSecondes.opSup(1000))
					{
							//Vitesse moyenne KM/H
							vWD_grVitesseMoyenne.setValeur(vWD_grDistance.opMult(3600).opDiv(WDAPIMath.partieEntiere(lWD_objTpsEcouleEnMilliSecondes.opDiv(1000))));
					}
					else
					{
							vWD_grVitesseMoyenne.setValeur(0);
					}
					if (vWD_grVitesseMoyenne.opSup(0))
					{
							// Pace is 360000 divided by the speed, which is 3600/speed seconds per
							// km scaled by 100. Example: 10 km/h gives 36000. The zero branch
							// avoids a division by zero.
							vWD_gnRythmeMoyen.setValeur(new WDEntier4(360000).opDiv(vWD_grVitesseMoyenne));
					}
					else
					{
							vWD_gnRythmeMoyen.setValeur(0);
					}
					//Vitesse Instantanée
					if (!vWD_grLatitudeInstantaneePrecedente.opDiff(0) && !vWD_grLongitudeInstantaneePrecedente.opDiff(0))
					{
							//Pas de position précédente (Premier enregistrement)
							vWD_gnChronoDernierReleve.setValeur(lWD_objTpsEcouleEnMilliSecondes);
							vWD_grLatitudeInstantaneePrecedente.setValeur(lWD_objPosition.getProp(EWDPropriete.PROP_LATITUDE));
							vWD_grLongitudeInstantaneePrecedente.setValeur(lWD_objPosition.getProp(EWDPropriete.PROP_LONGITUDE));
					}
					else
					{
							//Position précédente connue
							WDObjet lWD_objPositionPrecedente = WDVarNonAllouee.ref;
							lWD_objPositionPrecedente = new WDInstance( new WDGeoPosition());
							lWD_objPositionPrecedente.setProp(EWDPropriete.PROP_LATITUDE, vWD_grLatitudeInstantaneePrecedente);
							lWD_objPositionPrecedente.setProp(EWDPropriete.PROP_LONGITUDE, vWD_grLongitudeInstantaneePrecedente);
							WDObjet lWD_grDistanceInstantanee = new WDReel();
							lWD_grDistanceInstantanee.setValeur(WDAPIGeo.geoDistance(lWD_objPositionPrecedente,lWD_objPosition));
							// A new sample is taken only after more than 10 m of movement or more
							// than 5000 ms. This keeps very short, jittery intervals out of the
							// speed calculation.
							if (lWD_grDistanceInstantanee.opSup(10)||lWD_objTpsEcouleEnMilliSecondes.opMoins(vWD_gnChronoDernierReleve).opSup(5000))
							{
									vWD_grAncienneVitesseInstantanee.setValeur(vWD_grVitesseInstantanee);
									vWD_gnAncienRythmeInstantane.setValeur(vWD_gnRythmeInstantane);
									if (lWD_objTpsEcouleEnMilliSecondes.opMoins(vWD_gnChronoDernierReleve).opSup(0))
									{
											// Metres divided by milliseconds give km per second,
											// and the factor 3600 turns that into km/h. Example:
											// 20 m over 6000 ms gives 20*3600/6000 = 12 km/h,
											// which is a pace of 30000. If the elapsed time is not
											// positive, the previous speed is kept.
											vWD_grVitesseInstantanee.setValeur(lWD_grDistanceInstantanee.opMult(3600).opDiv(lWD_objTpsEcouleEnMilliSecondes.opMoins(vWD_gnChronoDernierReleve)));
									}
									//Rythme Instantané
									if (vWD_grVitesseInstantanee.opSup(0))
									{
											vWD_gnRythmeInstantane.setValeur(new WDEntier4(360000).opDiv(vWD_grVitesseInstantanee));
									}
									else
									{
											vWD_gnRythmeInstantane.setValeur(0);
									}
									// The anchor moves only when a sample is taken, so the
									// distance and time keep adding up across fixes that fall
									// below both thresholds.
									vWD_gnChronoDernierReleve.setValeur(lWD_objTpsEcouleEnMilliSecondes);
									vWD_grLatitudeInstantaneePrecedente.setValeur(lWD_objPosition.getProp(EWDPropriete.PROP_LATITUDE));
									vWD_grLongitudeInstantaneePrecedente.setValeur(lWD_objPosition.getProp(EWDPropriete.PROP_LONGITUDE));
							}
					}
			}
			if (fWD_uITelDispo().getBoolean())
			{
					GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.fWD_rafraichitCarte();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD__ChangementEtatGPS(WDObjet prm_nNouvelEtatDuGPS)
	{
		ms_instance.initExecProcGlobale("_ChangementEtatGPS");
		try
		{
			// Same state as before returns at once, so the images are not reset and the state-2
			// dialogue is not shown again on every call.
			if (vWD_gnGPSEtatActuel.opEgal(prm_nNouvelEtatDuGPS))
			{
					return;
			}
			// The state is stored even when the main window is not usable, so a later call with
			// the same state will still be skipped.
			vWD_gnGPSEtatActuel.setValeur(prm_nNouvelEtatDuGPS);
			if (fWD_uITelDispo().getBoolean())
			{
					// States 1 and 5 show the "on" image. States 2, 3 and 4 show the other image.
					// Any other value changes neither image.
					if (prm_nNouvelEtatDuGPS.opEgal(1))
					{
							GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, false);
							GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else
					{
							if (prm_nNouvelEtatDuGPS.opEgal(2))
							{
									GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, true);
									GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, false);
									// Outside the simulator, state 2 opens dialogue 0. Only the
									// answer 1 runs COL_Android.JAVA_ActiveGPSWL, and it runs on
									// the main thread.
									if (!WDAPIVM.enModeSimulateur().getBoolean())
									{
											if (WDAPIDialogue.dialogue(0).opEgal(1))
											{
													//active le GPS
													WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_Android.JAVA_ActiveGPSWL"));
											}
									}
							}
							else
							{
									if (prm_nNouvelEtatDuGPS.opEgal(3))
									{
											GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, true);
											GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, false);
									}
									else
									{
											if (prm_nNouvelEtatDuGPS.opEgal(4))
											{
													GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, true);
													GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, false);
											}
											else
											{
													if (prm_nNouvelEtatDuGPS.opEgal(5))
													{
															GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS.setProp(EWDPropriete.PROP_VISIBLE, false);
															GWDPCarbon_Green_dz.getInstance().getFEN_Main().mWD_CMOD_Carte.mWD_IMG_Etat_GPS_On.setProp(EWDPropriete.PROP_VISIBLE, true);
													}
											}
									}
							}
					}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_uITelDispo()
	{
		ms_instance.initExecProcGlobale("UITelDispo");
		try
		{
			// True whenever the main window's state is anything other than 8. Callers test it
			// before each access to the main window or its map.
			return new WDBooleen(WDAPIFenetre.fenEtat(new WDChaineU("FEN_Main")).opDiff(8));
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
}
