/*
 * Keeps one project object for the app. getInstance returns it, building a new one and running
 * initProjet whenever there is none or the current one is no longer running. Constructing the
 * project also constructs its four windows, so they exist before the database, queries, globals
 * and collections are set up. The two booleans hold the recording state that FEN_Main reads and
 * writes.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * The project. It starts once per start of the app, from the first window Android opens: the
 * database and its queries, the project globals, then the five procedure collections.
 */
public class GWDPCarbon_Green_dz extends WDProjet
{
	private static GWDPCarbon_Green_dz ms_instance = null;

	// Variables globales du projet
	public WDObjet vWD_gbEnregistrementEnCours = WDVarNonAllouee.ref;
	public WDObjet vWD_gbPause = WDVarNonAllouee.ref;

	// Fenêtres du projet
	public GWDFFEN_Main mWD_FEN_Main = new GWDFFEN_Main();
	public GWDFFEN_Liste_centres_admin mWD_FEN_Liste_centres_admin = new GWDFFEN_Liste_centres_admin();
	public GWDFFEN_confidencialite mWD_FEN_confidencialite = new GWDFFEN_confidencialite();
	public GWDFFEN_chargement mWD_FEN_chargement = new GWDFFEN_chargement();

	public static GWDPCarbon_Green_dz getInstance()
	{
		// A project that is no longer running is replaced by a new object, with new window
		// instances, rather than restarted.
		if (ms_instance == null || !ms_instance.isLance())
		{
			ms_instance = new GWDPCarbon_Green_dz();
			ms_instance.initProjet();
		}
		return ms_instance;
	}

	public GWDFFEN_Main getFEN_Main()
	{
		return mWD_FEN_Main;
	}

	private void initProjet()
	{
		// The database opens before the queries are added and before any collection's init runs.
		super.ouvrirBase("Carbon_Green_dz.db", com.branovio.carbongreendz2.R.raw.analyse);
		super.ajouterRequete(new GWDRREQ_model());
		super.ajouterRequete(new GWDRREQ_marque());
		super.ajouterRequete(new GWDRREQ_centre());
		super.ajouterRequete(new GWDRREQ_Itineraire());

		vWD_gbEnregistrementEnCours = new WDBooleen(false);
		vWD_gbPause = new WDBooleen(false);

		// The collections are initialised only after both globals have their booleans.
		GWDCPCOL_Android.init();
		GWDCPCOL_Declaration.init();
		GWDCPCOL_Unites.init();
		GWDCPCOL_UI.init();
		GWDCPCOL_Trajet.init();
	}
}
