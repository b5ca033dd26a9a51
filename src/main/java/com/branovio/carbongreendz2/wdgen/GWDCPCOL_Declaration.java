/*
 * Holds sport data and calculations: a sorted global array of sport codes, a calorie estimate,
 * sport labels and parsing of JSON date-time text. init must run first, so that SPORTS_TRIÉS is
 * allocated and registered before vWD_SPORTS_TRIES is read; term only opens and closes the
 * termination phase. Each fWD_ procedure wraps its body between initExecProcGlobale and
 * finExecProcGlobale, with the latter in a finally block so it runs on every return path. The
 * calories, the labels and the sorted array all use the same sport codes 1 to 12.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCPCOL_Declaration extends WDCollProcAndroid
{
	private static final GWDCPCOL_Declaration ms_instance = new GWDCPCOL_Declaration();
	/**
	 * Holds the unallocated marker until init replaces it with the array, so it must not be read
	 * before init.
	 */
	public static WDObjet vWD_SPORTS_TRIES = WDVarNonAllouee.ref;
	
		
	@Override
	public WDProjet getProjet()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}

	public final static GWDCPCOL_Declaration getInstance() 
	{
		return ms_instance;
	}
	
	public static void init() 
	{
		// --> Code d'initialisation des variables globales de la collection de procedures
		ms_instance.initDeclarationCollection();
		
		try
		{
			vWD_SPORTS_TRIES=new WDTableauSimple( 1, new int[] { 0 }, 0, 8 );
			// Registered under the accented name SPORTS_TRIÉS, not under the Java field name.
			ms_instance.declarerVariableGlobale("SPORTS_TRIÉS", vWD_SPORTS_TRIES );
			// There are two fixed orders, each listing every code from 1 to 12 exactly once. When
			// nation() equals 5, they follow the alphabetical order of the first label string in
			// fWD_donneLibelleSport (Auto/Moto, Autre, Aviron, ...). Otherwise they follow the
			// order of the second string (Car/Motorbike, Cycling, Elliptical, ...).
			if (WDAPIVM.nation().opEgal(5))
			{
				vWD_SPORTS_TRIES.setValeur( 
					new WDSerie( new WDObjet[] { 
						new WDEntier4(7), 
						new WDEntier4(8), 
						new WDEntier4(6),
						new WDEntier4(2),
						new WDEntier4(1),
						new WDEntier4(9),
						new WDEntier4(4),
						new WDEntier4(5),
						new WDEntier4(12),
						new WDEntier4(3),
						new WDEntier4(10),
						new WDEntier4(11)
				}));
			}
			else
			{
				vWD_SPORTS_TRIES.setValeur( 
					new WDSerie( new WDObjet[] { 
							new WDEntier4(7), 
							new WDEntier4(3), 
							new WDEntier4(10), 
							new WDEntier4(4),
							new WDEntier4(11),
							new WDEntier4(8),
							new WDEntier4(6),
							new WDEntier4(2),
							new WDEntier4(5),
							new WDEntier4(12),
							new WDEntier4(9),
							new WDEntier4(1)
					}));
			}
		}
		finally
		{
			// Placed in finally so the declaration phase is closed even if allocating or filling
			// the array throws.
			finDeclarationCollection();
		}
	}

	
	/**
	 * Nothing is released; the two calls only open and then close the termination phase, in this
	 * order.
	 */
	public static void term() 
	{
		ms_instance.initTerminaisonCollection();
		
		finTerminaisonCollection();
	}

	protected String getNomCollection() 
	{
		return "COL_Declaration";
	}

	/**
	 * Estimates calories as weight times 2.204 times time times a factor chosen by sport, sex and
	 * speed, and stores the result in an integer. Example: weight 70, time 30, walking (1), man
	 * (1), speed 6, which is above 5, picks 0.0292, giving 70 * 2.204 * 30 * 0.0292 ≈ 135.15
	 * before the integer conversion.
	 */
	public static WDObjet fWD_calculeCalories(WDObjet parametre_pPOIDS, WDObjet parametre_pTEMPS, WDObjet parametre_pSPORT, WDObjet parametre_pVITESSE, WDObjet parametre_pSEXE)
	{
		WDObjet PA_pCALORIES;
		ms_instance.initExecProcGlobale("CalculeCalories");
		try
		{
			PA_pCALORIES=new WDEntier4();
			
			WDObjet PA_pPOIDS=WDParametre.traiterParametre(parametre_pPOIDS,1, true, 12);
			WDObjet PA_pTEMPS=WDParametre.traiterParametre(parametre_pTEMPS,2, true, 8);
			WDObjet PA_pSPORT=WDParametre.traiterParametre(parametre_pSPORT,3, true, 8);
			WDObjet PA_pVITESSE=WDParametre.traiterParametre(parametre_pVITESSE,4, true, 12);
			WDObjet PA_pSEXE=WDParametre.traiterParametre(parametre_pSEXE,5, true, 8);
			WDObjet NEW_facteur=new WDReel();
			
			// A zero time or speed returns 0 before any factor is chosen. Any sex value other than
			// 1 takes the second factor. Thresholds are strict, so a walking speed of exactly 5
			// gets the lower factor and a running speed of exactly 11 falls in the second band.
			// Codes 7, 8 and unknown codes keep factor 0 and so yield 0.
			if (PA_pTEMPS.opEgal(0) || PA_pVITESSE.opEgal(0))
				return new WDEntier4(0); // Ne devrait jamais arriver
			else
			if (PA_pSPORT.opEgal(1)) // Marche
				if (PA_pSEXE.opEgal(1)) // homme
					if (PA_pVITESSE.opSup(5))
								NEW_facteur.setValeur( 0.0292 );					
					else
								NEW_facteur.setValeur( 0.0188 );					
				else // femme
					if (PA_pVITESSE.opSup(5))
								NEW_facteur.setValeur( 0.0277 );					
					else
								NEW_facteur.setValeur( 0.0178 );				
			else
			if (PA_pSPORT.opEgal(2)) // Course à pied
				if (PA_pSEXE.opEgal(1)) // homme
					if (PA_pVITESSE.opInf(11))
								NEW_facteur.setValeur( 0.0786 );					
					else
						if (PA_pVITESSE.opInf(13.75))
								NEW_facteur.setValeur( 0.0968 );										
						else
						if (PA_pVITESSE.opInf(17.5))
								NEW_facteur.setValeur( 0.11495 );										
						else
								NEW_facteur.setValeur( 0.2238 );					
				else // femme
					if (PA_pVITESSE.opInf(11))
								NEW_facteur.setValeur( 0.075 );					
					else
						if (PA_pVITESSE.opInf(13.75))
								NEW_facteur.setValeur( 0.0924 );										
						else
						if (PA_pVITESSE.opInf(17.5))
								NEW_facteur.setValeur( 0.1097 );										
						else
								NEW_facteur.setValeur( 0.2136 );					
			else
			if (PA_pSPORT.opEgal(3) || PA_pSPORT.opEgal(11)) // Vélo ou VTT
				if (PA_pSEXE.opEgal(1)) // homme
						if (PA_pVITESSE.opInf(22.5))
								NEW_facteur.setValeur( 0.0399 );					
						else
								NEW_facteur.setValeur( 0.04175 );					
				else
						if (PA_pVITESSE.opInf(22.5))
								NEW_facteur.setValeur( 0.038 );					
						else
								NEW_facteur.setValeur( 0.0398 );											
			else
			if (PA_pSPORT.opEgal(4)) // Rollers
				if (PA_pSEXE.opEgal(1)) // homme
						NEW_facteur.setValeur( 0.05 );					
				else
						NEW_facteur.setValeur( 0.0476 );										
			else
			if (PA_pSPORT.opEgal(5) || PA_pSPORT.opEgal(12)) // Ski ou snow
				if (PA_pSEXE.opEgal(1)) // homme
						NEW_facteur.setValeur( 0.0544 );					
				else
						NEW_facteur.setValeur( 0.0519 );										
			else
			if (PA_pSPORT.opEgal(6)) // Aviron
				if (PA_pSEXE.opEgal(1)) // homme
						NEW_facteur.setValeur( 0.0968 );					
				else
						NEW_facteur.setValeur( 0.0924 );										
			else
			if (PA_pSPORT.opEgal(9)) // Natation
				if (PA_pSEXE.opEgal(1)) // homme
					if (PA_pVITESSE.opInf(1.95))
								NEW_facteur.setValeur( 0.04085 );					
					else
								NEW_facteur.setValeur( 0.121 );					
				else
					if (PA_pVITESSE.opInf(1.95))
								NEW_facteur.setValeur( 0.0388 );					
					else
								NEW_facteur.setValeur( 0.121 );					
			else
			if (PA_pSPORT.opEgal(10)) // Vélo elliptique
				if (PA_pSEXE.opEgal(1)) // homme
						NEW_facteur.setValeur( 0.1 );					
				else
						NEW_facteur.setValeur( 0.096 );					
			else
				NEW_facteur.setValeur( 0 );					// Autre
			
			// The real-valued product is stored into the integer PA_pCALORIES, so the caller
			// receives a whole number.
			PA_pCALORIES.setValeur(PA_pPOIDS.opMult(2.204).opMult(PA_pTEMPS).opMult(NEW_facteur));
			return PA_pCALORIES;
		}
		finally 
		{
	        finExecProcGlobale();
	    }
	}

	/**
	 * Returns the label for a sport code. getString picks one of its three strings, and here the
	 * second and third strings are always identical. Unknown codes, including 0, give an empty
	 * string.
	 */
	public static WDObjet fWD_donneLibelleSport(WDObjet parametre_pSPORT)
	{
		ms_instance.initExecProcGlobale("DonneLibelléSport");
		try
		{
			WDObjet PA_pSPORT=WDParametre.traiterParametre(parametre_pSPORT,1, true, 8);
			if (PA_pSPORT.opEgal(1))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Marche", "Walking", "Walking"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(2))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Course à pied", "Running", "Running"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(3))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Vélo", "Cycling", "Cycling"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(4))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Roller", "Inline Skating", "Inline Skating"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(5))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Ski", "Skiing", "Skiing"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(6))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Aviron", "Rowing", "Rowing"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(7))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Auto/Moto", "Car/Motorbike", "Car/Motorbike"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(8))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Autre", "Other", "Other"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(9))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Natation", "Swimming", "Swimming"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(10))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Vélo elliptique", "Elliptical", "Elliptical"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(11))
			{
				return new WDChaineU(WDChaineMultilangue.getString("VTT", "Mountain Biking", "Mountain Biking"));
			}// --> FIN DE PROCEDURE
			else if (PA_pSPORT.opEgal(12))
			{
				return new WDChaineU(WDChaineMultilangue.getString("Snowboard", "Snowboarding", "Snowboarding"));
			}// --> FIN DE PROCEDURE
			else
			{
				return new WDChaineU("");
			}// --> FIN DE PROCEDURE
		}
		finally 
		{
	        finExecProcGlobale();
	    }
	}
	
	/**
	 * Parses date-time text with one of two fixed formats: type 1 for the form ending in Z, type 2
	 * for the time-zone form ending in +. Any other type returns an empty string instead of a
	 * date.
	 */
	public static WDObjet fWD_jSONVersDateHeure(WDObjet parametre_pDATE, WDObjet parametre_pTYPE)
	{
		
		ms_instance.initExecProcGlobale("JSONVersDateHeure");
		try
		{
			WDObjet PA_pTYPE=WDParametre.traiterParametre(parametre_pTYPE,2, true, 8);
			if (PA_pTYPE.opEgal(1)) // Z
			{
				// Appending the parameter to an empty string turns any WDObjet into text; unlike
				// PA_pTYPE, the date parameter does not go through traiterParametre.
				return WDAPIDate.chaineVersDate(new WDChaineU("").opPlus(parametre_pDATE).getString(), "AAAA-MM-JJTHH:mm:SSZ");
			} // FIN DE PROCEDURE
			else if (PA_pTYPE.opEgal(2)) // TIMEZONE
			{
				return WDAPIDate.chaineVersDate(new WDChaineU("").opPlus(parametre_pDATE).getString(), "AAAA-MM-JJTHH:mm:SS+");
			} // FIN DE PROCEDURE
			else
			{
				return new WDChaineU("");
			}// --> FIN DE PROCEDURE
		}
		finally 
		{
	        finExecProcGlobale();
	    }
	}
	
	
	
	
	
}
