/*
 * Builds the main screen and links Android's location service to the COL_Trajet procedures.
 * creerChamps creates the controls, and initialiserObjet then sizes, names and registers them.
 * init registers the GPS listener, which turns each Android fix into a geo-position object for
 * COL_Trajet and reports the provider going on or off as states 1 and 2. Start and pause flip the
 * project globals vWD_gbEnregistrementEnCours and vWD_gbPause, and while a recording runs, a
 * main-thread task that reposts itself refreshes the trip label once a second. fermeture
 * unregisters the listener and cancels that task, so neither fires after the window closes.
 */
package com.branovio.carbongreendz2.wdgen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.carte.WDCarte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

import java.util.Locale;

/**
 * Main window: the map template with the GPS state, the trip under way, and the buttons that start,
 * stop and pause a recording. While it is open it follows Android's GPS provider and hands each
 * fix and state change to COL_Trajet. Its menu opens the centres list and the privacy window.
 */
public class GWDFFEN_Main extends WDFenetre
{
	// Declaration des champs
	public GWDCMOD_Carte mWD_CMOD_Carte;
	public GWDLIB_Trajet mWD_LIB_Trajet;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
	public GWDBTN_Pause mWD_BTN_Pause;
	public GWDM_Menu mWD__Menu;
	/**
	 * Set in init and used again by fermeture, so fermeture relies on init having run first.
	 */
	private LocationManager m_gestionnairePosition;
	/**
	 * Bound to the main looper so the ticks run on the UI thread, where the label can be written.
	 */
	private final Handler m_timer = new Handler(Looper.getMainLooper());
	/**
	 * Each run refreshes the label and posts itself again 1000 ms later, so one post keeps the
	 * tick going until a stop or fermeture calls removeCallbacks; a pause leaves it running.
	 */
	private final Runnable m_tacheTimer = new Runnable()
	{
		public void run()
		{
			fWD_afficheTrajet();
			// The repost comes after the refresh, so the real period is one second plus the time
			// fWD_afficheTrajet takes.
			m_timer.postDelayed(this, 1000);
		}
	};
	private final LocationListener m_ecoutePosition = new LocationListener()
	{
		public void onLocationChanged(Location position)
		{
			// Only latitude, longitude and altitude are copied from the Android fix; its accuracy,
			// speed and time are not passed on.
			WDObjet lWD_position = new WDInstance(new WDGeoPosition());
			lWD_position.setProp(EWDPropriete.PROP_LATITUDE, new WDReel(position.getLatitude()));
			lWD_position.setProp(EWDPropriete.PROP_LONGITUDE, new WDReel(position.getLongitude()));
			lWD_position.setProp(EWDPropriete.PROP_ALTITUDE, new WDReel(position.getAltitude()));
			GWDCPCOL_Trajet.fWD__RecuperePosition(lWD_position);
		}
		public void onProviderDisabled(String fournisseur)
		{
			// State 2 means a disabled provider and 1 an enabled one, the same codes init sends at
			// opening.
			GWDCPCOL_Trajet.fWD__ChangementEtatGPS(new WDEntier4(2));
		}
		public void onProviderEnabled(String fournisseur)
		{
			GWDCPCOL_Trajet.fWD__ChangementEtatGPS(new WDEntier4(1));
		}
		// Status changes are ignored; COL_Trajet only hears that the provider was enabled or
		// disabled.
		public void onStatusChanged(String fournisseur, int etat, Bundle extras)
		{
		}
	};
	/**
	 * Map template: the map, with the image of the GPS state over it (IMG_Etat_GPS when the GPS is
	 * off or unavailable, IMG_Etat_GPS_On when it is on).
	 */
	public class GWDCMOD_Carte
	{
		/**
		 * The three controls are constructed with the template but are only set up and registered
		 * when its initialiserObjet runs.
		 */
		public GWDCARTE_Trajet mWD_CARTE_Trajet = new GWDCARTE_Trajet();
		public GWDIMG_Etat_GPS mWD_IMG_Etat_GPS = new GWDIMG_Etat_GPS();
		public GWDIMG_Etat_GPS_On mWD_IMG_Etat_GPS_On = new GWDIMG_Etat_GPS_On();
		class GWDCARTE_Trajet extends WDCarte
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
				super.setNom("CARTE_Trajet");
				super.setPositionInitiale(0, 0);
				// The map is 320 by 400 from the top-left corner, the full window width, and the
				// buttons start just below it at y = 408.
				super.setTailleInitiale(320, 400);
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}
		class GWDIMG_Etat_GPS extends WDChampImage
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
				super.setNom("IMG_Etat_GPS");
				// At x = 284 and 28 wide the icon ends at 312, leaving an 8-pixel margin from the
				// 320-pixel window edge; IMG_Etat_GPS_On sits on exactly the same spot.
				super.setPositionInitiale(284, 8);
				super.setTailleInitiale(28, 28);
				super.setValeurInitiale("gps_etat.png");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}
		class GWDIMG_Etat_GPS_On extends WDChampImage
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
				super.setNom("IMG_Etat_GPS_On");
				super.setPositionInitiale(284, 8);
				super.setTailleInitiale(28, 28);
				super.setValeurInitiale("gps_etat_on.png");
				// Hidden at start, so the off icon is the one shown until the GPS state changes.
				super.setVisibleInitial(false);
				super.terminerInitialisation();
			}
		}
		/**
		 * The controls are added to the window itself under their names, not to the template, so
		 * name lookups on the window find them.
		 */
		public void initialiserObjet()
		{
			mWD_CARTE_Trajet.initialiserObjet();
			GWDFFEN_Main.this.ajouter("CARTE_Trajet", mWD_CARTE_Trajet);
			mWD_IMG_Etat_GPS.initialiserObjet();
			GWDFFEN_Main.this.ajouter("IMG_Etat_GPS", mWD_IMG_Etat_GPS);
			mWD_IMG_Etat_GPS_On.initialiserObjet();
			GWDFFEN_Main.this.ajouter("IMG_Etat_GPS_On", mWD_IMG_Etat_GPS_On);
		}
		/**
		 * Centres the map on the position recorded by COL_Trajet.
		 */
		public void fWD_rafraichitCarte()
		{
			// Every procedure in this window opens a local execution context here and closes it in
			// finally, so the context is closed even when the body throws.
			initExecProcLocale("RafraichitCarte");
			try
			{
				WDObjet lWD_position = new WDInstance(new WDGeoPosition());
				// Reads COL_Trajet's current position; right after a start both values are 0, so
				// the map would centre on latitude 0, longitude 0 until a fix has updated them.
				lWD_position.setProp(EWDPropriete.PROP_LATITUDE, GWDCPCOL_Trajet.vWD_grLatitudeCourante);
				lWD_position.setProp(EWDPropriete.PROP_LONGITUDE, GWDCPCOL_Trajet.vWD_grLongitudeCourante);
				mWD_CARTE_Trajet.setCentre(lWD_position);
			}
			finally
			{
				finExecProcLocale();
			}
		}
	}
	class GWDLIB_Trajet extends WDLibelle
	{
		@Override
			public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setNom("LIB_Trajet");
			// Empty until fWD_afficheTrajet writes the first figures.
			super.setLibelle("");
			// At y = 460 and 40 high, the label fills the strip under the buttons (which end at
			// 408 + 48 = 456) down to 500 of the window's 530.
			super.setPositionInitiale(8, 460);
			super.setTailleInitiale(304, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
			public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			// Initial caption only; fWD_demarreArrete switches it between "Démarrer" and
			// "Arrêter".
			super.setLibelle("Démarrer");
			super.setPositionInitiale(8, 408);
			super.setTailleInitiale(148, 48);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
		@Override
			public void clic()
		{
			fWD_demarreArrete();
		}
	}
	class GWDBTN_Pause extends WDBouton
	{
		@Override
			public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setNom("BTN_Pause");
			// fWD_pauseReprise switches this between "Pause" and "Reprendre" while a recording is
			// under way.
			super.setLibelle("Pause");
			super.setPositionInitiale(164, 408);
			super.setTailleInitiale(148, 48);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
		@Override
			public void clic()
		{
			fWD_pauseReprise();
		}
	}
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * The false argument builds both options without a separator.
		 */
		public GWDMOPT_Centres mWD_OPT_Centres = new GWDMOPT_Centres(false);
		public GWDMOPT_Confidentialite mWD_OPT_Confidentialite = new GWDMOPT_Confidentialite(false);
		class GWDMOPT_Centres extends WDOptionMenu
		{
			public GWDMOPT_Centres(boolean avecSeparateur)
			{
				super(avecSeparateur, true);
			}
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Centres");
				super.setLibelle("Centres");
				super.setVisible(true);
				// Number 1 is the menu item id: clicking item 1 opens the centres list, and item 2
				// opens the privacy window.
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				super.activerEcouteurSelectionMenu();
			}
			@Override
				public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// The window object opened here is the one held by the project singleton.
				WDAPIFenetre.ouvre(GWDPCarbon_Green_dz.getInstance().mWD_FEN_Liste_centres_admin);
			}
		}
		class GWDMOPT_Confidentialite extends WDOptionMenu
		{
			public GWDMOPT_Confidentialite(boolean avecSeparateur)
			{
				super(avecSeparateur, true);
			}
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Confidentialite");
				super.setLibelle("Confidentialité");
				super.setVisible(true);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.activerEcouteurSelectionMenu();
			}
			@Override
				public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvre(GWDPCarbon_Green_dz.getInstance().mWD_FEN_confidencialite);
			}
		}
		@Override
			public void initialiserSousObjets()
		{
			mWD_OPT_Centres.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Centres);
			mWD_OPT_Confidentialite.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Confidentialite);
		}
		@Override
			public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Main.this.getWDFenetreThis());
			super.setNom("_Menu");
			// The options are built only after the menu itself has its window and name.
			initialiserSousObjets();
		}
	}
	@Override
		public void initialiserObjet()
	{
		// The setup order is: listening on before the controls, then the map template (which
		// registers its own three controls), then the other controls registered here by name, then
		// the main menu, and finally terminerInitialisation.
		super.setNom("FEN_Main");
		super.setTitre("Carbon Green dz");
		super.setTailleInitiale(320, 530);
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_CMOD_Carte.initialiserObjet();
		mWD_LIB_Trajet.initialiserObjet();
		super.ajouter("LIB_Trajet", mWD_LIB_Trajet);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);
		mWD_BTN_Pause.initialiserObjet();
		super.ajouter("BTN_Pause", mWD_BTN_Pause);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	@Override
		protected void creerChamps()
	{
		// initialiserObjet dereferences every one of these fields, so they must be created before
		// it runs.
		mWD_CMOD_Carte = new GWDCMOD_Carte();
		mWD_LIB_Trajet = new GWDLIB_Trajet();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
		mWD_BTN_Pause = new GWDBTN_Pause();
		mWD__Menu = new GWDM_Menu();
	}
	@Override
		public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}
	/**
	 * Follows the GPS provider while the window is open (asking for the location permission when it
	 * is missing: the fixes then come once it is granted and the window opens again) and gives
	 * COL_Trajet the provider's state at opening.
	 */
	@Override
		public void init()
	{
		super.init();
		Activity activite = getActivite();
		m_gestionnairePosition = (LocationManager) activite.getSystemService(Context.LOCATION_SERVICE);
		if (activite.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
		{
			// Asks for fine and coarse location, with request code 1, when fine location is
			// missing; the call returns at once, so the registration below still runs without the
			// permission.
			activite.requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, 1);
		}
		try
		{
			// Asks for GPS fixes at most every 1000 ms with no minimum distance, delivered on the
			// main looper so the listener runs on the UI thread.
			m_gestionnairePosition.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, m_ecoutePosition, Looper.getMainLooper());
		}
		catch (SecurityException e)
		{
			// Pas encore de permission de localisation : pas de positions avant la prochaine ouverture
		}
		// The state at opening is reported whatever happened with the permission: 1 when the GPS
		// provider is enabled, 2 otherwise.
		GWDCPCOL_Trajet.fWD__ChangementEtatGPS(new WDEntier4(m_gestionnairePosition.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 2));
	}
	@Override
		public void fermeture()
	{
		// Both are stopped on close, so no fix and no tick reaches COL_Trajet or the label after
		// the window is gone.
		m_gestionnairePosition.removeUpdates(m_ecoutePosition);
		m_timer.removeCallbacks(m_tacheTimer);
	}
	/**
	 * Puts the position marker on the map at the given fix.
	 */
	public void fWD_affichePositionCourante(WDObjet position)
	{
		initExecProcLocale("AffichePositionCourante");
		try
		{
			// Only moves the marker; fWD_rafraichitCarte is what changes the centre of the map.
			mWD_CMOD_Carte.mWD_CARTE_Trajet.setMarqueur(position);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Starts a recording (the trip figures back to 0, chrono 1 started, the timer on), or stops the
	 * one under way.
	 */
	public void fWD_demarreArrete()
	{
		initExecProcLocale("DemarreArrete");
		try
		{
			GWDPCarbon_Green_dz lWD_projet = GWDPCarbon_Green_dz.getInstance();
			// One button both stops and starts: a recording under way is stopped here, otherwise a
			// new one is started below.
			if (lWD_projet.vWD_gbEnregistrementEnCours.getBoolean())
			{
				lWD_projet.vWD_gbEnregistrementEnCours.setValeur(false);
				lWD_projet.vWD_gbPause.setValeur(false);
				// Chrono id 0 marks that no trip is being timed; a start sets it back to 1.
				GWDCPCOL_Trajet.vWD_gnIDChrono.setValeur(0);
				// The tick stops here, so the label keeps the figures of the trip just ended.
				m_timer.removeCallbacks(m_tacheTimer);
				mWD_BTN_Enregistrer.setValeur("Démarrer");
				// The pause flag was cleared just above, so the pause button's caption goes back
				// to "Pause" as well.
				mWD_BTN_Pause.setValeur("Pause");
				return;
			}
			// All eighteen trip figures, from the current and previous positions to the calories,
			// go back to 0 so a new trip inherits nothing from the last one; gnIDChrono is set
			// separately just after.
			for (WDObjet lWD_valeur : new WDObjet[] { GWDCPCOL_Trajet.vWD_grLatitudeCourante, GWDCPCOL_Trajet.vWD_grLongitudeCourante,
				GWDCPCOL_Trajet.vWD_grLatitudeInstantaneePrecedente, GWDCPCOL_Trajet.vWD_grLongitudeInstantaneePrecedente,
				GWDCPCOL_Trajet.vWD_gnDuree, GWDCPCOL_Trajet.vWD_gnChronoDernierReleve, GWDCPCOL_Trajet.vWD_grDistance,
				GWDCPCOL_Trajet.vWD_grVitesseInstantanee, GWDCPCOL_Trajet.vWD_gnRythmeInstantane, GWDCPCOL_Trajet.vWD_grVitesseMoyenne,
				GWDCPCOL_Trajet.vWD_gnRythmeMoyen, GWDCPCOL_Trajet.vWD_grAncienneVitesseMoyenne, GWDCPCOL_Trajet.vWD_gnAncienRythmeMoyen,
				GWDCPCOL_Trajet.vWD_grAncienneVitesseInstantanee, GWDCPCOL_Trajet.vWD_gnAncienRythmeInstantane, GWDCPCOL_Trajet.vWD_gnCalories,
				GWDCPCOL_Trajet.vWD_grAltitudeCourante, GWDCPCOL_Trajet.vWD_grDifferenceDernierePosition })
			{
				lWD_valeur.setValeur(0);
			}
			// The id stored in COL_Trajet is the number of the chrono started on the next line, 1.
			GWDCPCOL_Trajet.vWD_gnIDChrono.setValeur(1);
			WDAPIVM.chronoDebut(1);
			lWD_projet.vWD_gbEnregistrementEnCours.setValeur(true);
			lWD_projet.vWD_gbPause.setValeur(false);
			mWD_BTN_Enregistrer.setValeur("Arrêter");
			// The label is filled at once with the zeroed figures rather than waiting for the
			// first tick one second later.
			fWD_afficheTrajet();
			m_timer.postDelayed(m_tacheTimer, 1000);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Pauses the recording under way, or resumes it.
	 */
	public void fWD_pauseReprise()
	{
		initExecProcLocale("PauseReprise");
		try
		{
			GWDPCarbon_Green_dz lWD_projet = GWDPCarbon_Green_dz.getInstance();
			// Pause is ignored when no recording is under way, so the button keeps "Pause".
			if (!lWD_projet.vWD_gbEnregistrementEnCours.getBoolean())
			{
				return;
			}
			// Only the flag flips; the tick keeps running, and the button reads "Reprendre" while
			// paused.
			lWD_projet.vWD_gbPause.setValeur(!lWD_projet.vWD_gbPause.getBoolean());
			mWD_BTN_Pause.setValeur(lWD_projet.vWD_gbPause.getBoolean() ? "Reprendre" : "Pause");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Brings the trip data up to date (TrajetDonnées) and shows the distance and the average speed
	 * in the user's units.
	 */
	public void fWD_afficheTrajet()
	{
		initExecProcLocale("AfficheTrajet");
		try
		{
			// COL_Trajet's figures are brought up to date before the label reads them.
			GWDCPCOL_Trajet.fWD_trajetDonnees();
			// Locale.ROOT keeps a dot as the decimal separator on every device: a converted
			// distance of 3.456 and an average of 12.34 read "3.46 <distance symbol> - 12.3 <speed
			// symbol>".
			mWD_LIB_Trajet.setValeur(String.format(Locale.ROOT, "%.2f %s - %.1f %s",
				GWDCPCOL_Unites.fWD_uniteDistanceConvertie(GWDCPCOL_Trajet.vWD_grDistance).getDouble(),
				GWDCPCOL_Unites.fWD_uniteSymboleDistance().getString(),
				GWDCPCOL_Unites.fWD_uniteDistanceConvertie(GWDCPCOL_Trajet.vWD_grVitesseMoyenne).getDouble(),
				GWDCPCOL_Unites.fWD_uniteSymboleVitesse().getString()));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	@Override
		public WDProjet getProjet()
	{
		// Both getters return the project singleton, which getInstance builds afresh when it is
		// not running.
		return GWDPCarbon_Green_dz.getInstance();
	}
	@Override
		public IWDEnsembleElement getEnsemble()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}
	@Override
		public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	/**
	 * This is the activity Android starts for this window; asking the project for the window
	 * builds and initialises the project on the first launch.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
			protected WDFenetre getFenetre()
		{
			return GWDPCarbon_Green_dz.getInstance().mWD_FEN_Main;
		}
	}
}
