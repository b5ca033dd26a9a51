/*
 * Keeps the app's distance and weight unit choices in global integers and turns them into display
 * symbols and converted values. init registers the globals and sets each one's default to 1, or to
 * 2 when the system nation code is 2, 3 or 4. It then replaces that default with any saved
 * preference. The change procedures write a new value back under the same preference key, so the
 * next init restores it. Every other procedure only reads the two globals: 2 means the imperial
 * branch, and 1 or any other value means metric. init must run before any procedure so the globals
 * hold allocated integers instead of the placeholder.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_Unites extends WDCollProcAndroid
{
	/**
	 * The single collection object. Every static procedure brackets its work between this
	 * instance's initExecProcGlobale and finExecProcGlobale.
	 */
	private static final GWDCPCOL_Unites ms_instance = new GWDCPCOL_Unites();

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

	@Override
	protected String getNomCollection()
	{
		return "COL_Unités";
	}

	public static WDObjet vWD_UNITE_DISTANCE = WDVarNonAllouee.ref;
	public static WDObjet vWD_UNITE_POIDS = WDVarNonAllouee.ref;
	public static WDObjet vWD_nValeurDefautDistance = WDVarNonAllouee.ref;
	public static WDObjet vWD_nValeurDefautPoids = WDVarNonAllouee.ref;

	public static final GWDCPCOL_Unites getInstance()
	{
		return ms_instance;
	}

	/**
	 * The order inside the try matters: each default must reach its final value before
	 * chargeParametre reads its string as the fallback.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		try
		{
			vWD_UNITE_DISTANCE = new WDEntier4();
			ms_instance.declarerVariableGlobale("UNITE_DISTANCE", vWD_UNITE_DISTANCE);

			vWD_UNITE_POIDS = new WDEntier4();
			ms_instance.declarerVariableGlobale("UNITE_POIDS", vWD_UNITE_POIDS);

			vWD_nValeurDefautDistance = new WDEntier4();
			vWD_nValeurDefautDistance.setValeur(1);
			ms_instance.declarerVariableGlobale("nValeurDéfautDistance", vWD_nValeurDefautDistance);

			// A nation code of 2, 3 or 4 switches the default to 2. For example, nation 3 with no
			// saved preference gives UNITE_DISTANCE = 2, so the symbol becomes "mi".
			if (WDAPIVM.sysNation().opDans(new WDObjet[] { new WDEntier4(2), new WDEntier4(3), new WDEntier4(4) }))
			{
				vWD_nValeurDefautDistance.setValeur(2);
			}

			// A stored preference wins. The default's string, such as "1", is used only when
			// nothing is saved under PREF_UNITE_DISTANCE.
			vWD_UNITE_DISTANCE.setValeur(WDAPIPersist.chargeParametre("PREF_UNITE_DISTANCE", vWD_nValeurDefautDistance.getString()));

			vWD_nValeurDefautPoids = new WDEntier4();
			vWD_nValeurDefautPoids.setValeur(1);
			ms_instance.declarerVariableGlobale("nValeurDéfautPoids", vWD_nValeurDefautPoids);

			if (WDAPIVM.sysNation().opDans(new WDObjet[] { new WDEntier4(2), new WDEntier4(3), new WDEntier4(4) }))
			{
				vWD_nValeurDefautPoids.setValeur(2);
			}

			vWD_UNITE_POIDS.setValeur(WDAPIPersist.chargeParametre("PREF_UNITE_POIDS", vWD_nValeurDefautPoids.getString()));
		}
		finally
		{
			// Runs even if a declaration throws, so the declaration phase is always closed.
			finDeclarationCollection();
		}
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * A value of 1, or anything other than 2, gives "km".
	 */
	public static WDObjet fWD_uniteSymboleDistance()
	{
		ms_instance.initExecProcGlobale("UniteSymboleDistance");
		try
		{
			if (vWD_UNITE_DISTANCE.opEgal(1))
			{
				return new WDChaineU("km");
			}
			else if (vWD_UNITE_DISTANCE.opEgal(2))
			{
				return new WDChaineU("mi");
			}
			else
			{
				return new WDChaineU("km");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_uniteSymbolePoids()
	{
		ms_instance.initExecProcGlobale("UniteSymbolePoids");
		try
		{
			if (vWD_UNITE_POIDS.opEgal(1))
			{
				return new WDChaineU("kg");
			}
			else if (vWD_UNITE_POIDS.opEgal(2))
			{
				return new WDChaineU("lb");
			}
			else
			{
				return new WDChaineU("kg");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sets the global, then saves its string form under the key that init loads, so the choice
	 * survives a restart.
	 */
	public static void fWD_uniteChangeDistance(WDObjet pUnite)
	{
		ms_instance.initExecProcGlobale("UniteChangeDistance");
		try
		{
			pUnite = WDParametre.traiterParametre(pUnite, 1, false, 8);
			vWD_UNITE_DISTANCE.setValeur(pUnite);
			WDAPIPersist.sauveParametre("PREF_UNITE_DISTANCE", vWD_UNITE_DISTANCE.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_uniteChangePoids(WDObjet pUnite)
	{
		ms_instance.initExecProcGlobale("UniteChangePoids");
		try
		{
			pUnite = WDParametre.traiterParametre(pUnite, 1, false, 8);
			vWD_UNITE_POIDS.setValeur(pUnite);
			WDAPIPersist.sauveParametre("PREF_UNITE_POIDS", vWD_UNITE_POIDS.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Converts only when the distance unit is 2: 10 becomes 6.2137119. Otherwise the value comes
	 * back as passed.
	 */
	public static WDObjet fWD_uniteDistanceConvertie(WDObjet pValeur)
	{
		ms_instance.initExecProcGlobale("UniteDistanceConvertie");
		try
		{
			pValeur = WDParametre.traiterParametre(pValeur, 1, true, 12);
			if (vWD_UNITE_DISTANCE.opEgal(2))
			{
				return pValeur.opMult(0.62137119);
			}
			else
			{
				return pValeur;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Converts only when the weight unit is 2: 50 becomes 110.231131. Otherwise the value is
	 * returned unchanged.
	 */
	public static WDObjet fWD_unitePoidsConvertie(WDObjet pValeur)
	{
		ms_instance.initExecProcGlobale("UnitePoidsConvertie");
		try
		{
			pValeur = WDParametre.traiterParametre(pValeur, 1, true, 12);
			if (vWD_UNITE_POIDS.opEgal(2))
			{
				return pValeur.opMult(2.20462262);
			}
			else
			{
				return pValeur;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Always converts, whatever the saved units: 10 becomes 4.53592.
	 */
	public static WDObjet fWD_uniteLbVersKg(WDObjet pValeur)
	{
		ms_instance.initExecProcGlobale("UniteLbVersKg");
		try
		{
			pValeur = WDParametre.traiterParametre(pValeur, 1, false, 12);
			return pValeur.opMult(0.453592);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Always converts, whatever the saved units: 5 becomes 8.0467.
	 */
	public static WDObjet fWD_uniteMiVersKm(WDObjet pValeur)
	{
		ms_instance.initExecProcGlobale("UniteMiVersKm");
		try
		{
			pValeur = WDParametre.traiterParametre(pValeur, 1, false, 12);
			return pValeur.opMult(1.60934);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_uniteSymboleVitesse()
	{
		ms_instance.initExecProcGlobale("UniteSymboleVitesse");
		try
		{
			if (vWD_UNITE_DISTANCE.opEgal(1))
			{
				return new WDChaineU("km/h");
			}
			else if (vWD_UNITE_DISTANCE.opEgal(2))
			{
				return new WDChaineU("mph");
			}
			else
			{
				return new WDChaineU("km/h");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Altitude follows the distance unit, not a separate setting. With unit 2, 100 becomes
	 * 328.084, which matches the "ft" symbol below.
	 */
	public static WDObjet fWD_uniteAltitudeConvertie(WDObjet pValeur)
	{
		ms_instance.initExecProcGlobale("UniteAltitudeConvertie");
		try
		{
			pValeur = WDParametre.traiterParametre(pValeur, 1, true, 12);
			if (vWD_UNITE_DISTANCE.opEgal(2))
			{
				return pValeur.opMult(3.28084);
			}
			else
			{
				return pValeur;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_uniteSymboleAltitude()
	{
		ms_instance.initExecProcGlobale("UniteSymboleAltitude");
		try
		{
			if (vWD_UNITE_DISTANCE.opEgal(1))
			{
				return new WDChaineU("m");
			}
			else if (vWD_UNITE_DISTANCE.opEgal(2))
			{
				return new WDChaineU("ft");
			}
			else
			{
				return new WDChaineU("m");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Also keyed on the distance unit. With unit 2 the value is multiplied rather than divided by
	 * 1.60934: 6 becomes 9.65604. Otherwise it is unchanged.
	 */
	public static WDObjet fWD_uniteRythmeConvertie(WDObjet pValeur)
	{
		ms_instance.initExecProcGlobale("UniteRythmeConvertie");
		try
		{
			pValeur = WDParametre.traiterParametre(pValeur, 1, true, 12);
			if (vWD_UNITE_DISTANCE.opEgal(2))
			{
				return pValeur.opMult(1.60934);
			}
			else
			{
				return pValeur;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
