/*
 * Shows every record of the HF file "centre" as a row of a repeated zone and lets the user flip
 * each row's switch, which writes that row's "video" field back to the file. At startup,
 * declarerGlobale opens the loading child window. init then fills the zone by walking the file,
 * and closes that window once the walk is done. The action bar search runs the query req_model and
 * makes it the zone's browsed source. A refresh override rebuilds the rows the same way init does.
 * A menu option closes the window. The file's current-record buffer is the shared state: the fill
 * loops read from it, and the switch handler searches into it before writing it back.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The framework builds this window in two phases: creerChamps creates the three child objects, and
 * then initialiserObjet configures and registers them. creerChamps must run first, because
 * initialiserObjet dereferences the fields it fills.
 */
public class GWDFFEN_Liste_centres_admin extends WDFenetre
{
	// Declaration des champs
	public GWDZR_model mWD_ZR_model;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	/**
	 * Each row holds six attributes, in the order they are added in initialiserSousObjets. The
	 * row-add calls pass file items in that same order: idcentre to ATT_id, code_centre to
	 * ATT_code_centre, designation to ATT_design, telephone to ATT_tel, adresse to ATT_adresse and
	 * video to ATT_actif.
	 */
	class GWDZR_model extends WDZoneRepetee
	{
		// Declaration des champs
		public GWDATT_id mWD_ATT_id = new GWDATT_id();
		public GWDATT_code_centre mWD_ATT_code_centre = new GWDATT_code_centre();
		public GWDATT_design mWD_ATT_design = new GWDATT_design();
		public GWDATT_tel mWD_ATT_tel = new GWDATT_tel();
		public GWDATT_adresse mWD_ATT_adresse = new GWDATT_adresse();
		public GWDATT_actif mWD_ATT_actif = new GWDATT_actif();
		public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		public GWDLIB_code mWD_LIB_code = new GWDLIB_code();
		public GWDLIB_adresse mWD_LIB_adresse = new GWDLIB_adresse();
		public GWDLIB_tel mWD_LIB_tel = new GWDLIB_tel();
		public GWDINT_actif mWD_INT_actif = new GWDINT_actif();
		/**
		 * Has no bound control, so the record id is only stored per row and is not displayed.
		 */
		class GWDATT_id extends WDAttributZR
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_id");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_model.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bound to the value of LIB_code. The switch handler also uses this attribute as the
		 * search key for the record to update.
		 */
		class GWDATT_code_centre extends WDAttributZR
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_code_centre");
				super.setChampAssocie(mWD_LIB_code);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_model.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Has no bound control, so the designation is only stored per row.
		 */
		class GWDATT_design extends WDAttributZR
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_design");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_model.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bound to the value of LIB_tel, so each row shows its record's telephone item.
		 */
		class GWDATT_tel extends WDAttributZR
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_tel");
				super.setChampAssocie(mWD_LIB_tel);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_model.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bound to the value of LIB_adresse, so each row shows its record's adresse item.
		 */
		class GWDATT_adresse extends WDAttributZR
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_adresse");
				super.setChampAssocie(mWD_LIB_adresse);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_model.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bound to the switch's value, so a stored video of 1 or 0 puts the switch in its ON or
		 * OFF position.
		 */
		class GWDATT_actif extends WDAttributZR
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_actif");
				super.setChampAssocie(mWD_INT_actif);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_model.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * A fixed image inside the row template. Its activerEcoute is empty, so it reacts to no
		 * events.
		 */
		class GWDIMG_SansNom1 extends WDChampImage
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
				super.setQuid(3357643877743800583l);
				super.setChecksum("1707605656");
				super.setNom("IMG_SansNom1");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 3);
				super.setTailleInitiale(321, 89);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\Carbon Green dz v2\\images\\rdv_fond.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097155, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8, 0), 0xffffffff, 0, 0x222222);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffffff, 0xffffffff, 0xffffffff, 2, 2, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Shows the centre code. At run time its text comes from ATT_code_centre for each row, not
		 * from the label set here.
		 */
		class GWDLIB_code extends WDLibelle
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
				super.setQuid(3357643877743866119l);
				super.setChecksum("1707668912");
				super.setNom("LIB_code");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("456qs");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 13);
				super.setTailleInitiale(132, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7ffffff, 0x7ffffff);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xc0, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Shows the address. Besides the ATT_adresse binding, it is also given a file link to
		 * "modele"/"motorisation".
		 */
		class GWDLIB_adresse extends WDLibelle
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
				super.setQuid(3357643877743931655l);
				super.setChecksum("1707734448");
				super.setNom("LIB_adresse");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("6rue jflaafqsfqsfqsfq\r\nafqsfqsfqsffqsfqsfq");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 39);
				super.setTailleInitiale(165, 40);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("modele", "motorisation");
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7ffffff, 0x7ffffff);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x808080, -1, creerPolice_GEN("Roboto", -7, 2), 3, 0, 0x222222);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Shows the telephone number. At run time its text comes from ATT_tel for each row.
		 */
		class GWDLIB_tel extends WDLibelle
		{
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
				super.setQuid(3357644826972425866l);
				super.setChecksum("1748456464");
				super.setNom("LIB_tel");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("0600000000");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(157, 13);
				super.setTailleInitiale(132, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7ffffff, 0x7ffffff);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x303030, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * The per-row switch. setOptionOnOff gives it the value "1" in the ON state and "0" in the
		 * OFF state, which are the values the modification handler compares against.
		 */
		class GWDINT_actif extends WDInterrupteurABascule
		{
			@Override
				public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
				super.setQuid(3357645239304848919l);
				super.setChecksum("1764078021");
				super.setNom("INT_actif");
				super.setType(132);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(189, 41);
				super.setTailleInitiale(114, 36);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(0);
				super.setTauxParallaxe(0, 0);
				super.setModeAffichage(2, 0, false);
				super.setOptionOnOff("ON", "1", "OFF", "0");
				super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0x859300, 16, 16, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0x859300, 16, 16, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0x859300, 16, 16, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0x859300, 16, 16, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0x859300, 16, 16, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffffff, 16, 16, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffffff, 16, 16, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffffff, 16, 16, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffffff, 16, 16, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffffff, 16, 16, 1, 1), 0, 0, 0x38, 0x1c, 6);
				super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), WDCadreFactory.creerCadre_GEN(27, 0xe1e1e1, 0x616161, 0xffffff, 12, 12, 1, 1), 0x18, 0x18, -2);
				super.setStyleLibelleOn(0x222222, 0x808080, creerPolice_GEN("Roboto", -8, 0));
				super.setStyleLibelleOff(0x222222, 0x2d2d2d, creerPolice_GEN("Roboto", -8, 0));
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			/**
			 * Registers the modification listener. Without this call, toggling the switch would
			 * never reach modification().
			 */
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
			@Override
				public void modification()
			{
				super.modification();
														
					// Reads the first "centre" record whose code_centre equals the code
					// attribute's value, loading it into the file buffer.
					WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("centre"), WDAPIHF.getRubriqueSansCasseNiAccent("code_centre"), mWD_ATT_code_centre );
					// The field update and the write happen only when the search found a record.
					if (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("centre") ).getBoolean())
					{
						 // Update la valeur de cas à jour 
						if ( opEgal(1) )
						{
							WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("video").setValeur(1);
						}
						else
						{
							WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("video").setValeur(0);
						}
						// Writes the buffer back to the record that the search above positioned
						// on. It depends on that read having just succeeded.
						WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("centre") ) ;
					}
					
					     // The message comes after the lookup whether or not a record was found.
					     WDAPIDialogue.info("Modification effectue");
					
				

			}
		}
		/**
		 * Initializes and registers the six attributes first, then the five controls, and finally
		 * calls creerAttributAuto. The attribute order here fixes which file item fills which
		 * attribute in the row-add calls.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_id.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_id);
			mWD_ATT_code_centre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_code_centre);
			mWD_ATT_design.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_design);
			mWD_ATT_tel.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_tel);
			mWD_ATT_adresse.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_adresse);
			mWD_ATT_actif.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_actif);
			mWD_IMG_SansNom1.initialiserObjet();
			super.ajouterChamp("IMG_SansNom1",mWD_IMG_SansNom1);
			mWD_LIB_code.initialiserObjet();
			super.ajouterChamp("LIB_code",mWD_LIB_code);
			mWD_LIB_adresse.initialiserObjet();
			super.ajouterChamp("LIB_adresse",mWD_LIB_adresse);
			mWD_LIB_tel.initialiserObjet();
			super.ajouterChamp("LIB_tel",mWD_LIB_tel);
			mWD_INT_actif.initialiserObjet();
			super.ajouterChamp("INT_actif",mWD_INT_actif);
			creerAttributAuto();
		}
		/**
		 * Rebuilds the zone from scratch by running the same file walk as init, and returns a
		 * WDVoid rather than a value.
		 */
		@Override
			public WDObjet raffraichissementPTR()
		{
			super.raffraichissementPTR();
														
					// Clearing every row first stops each refresh from appending a second copy of
					// all the records.
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout( this );
					 
					IWDParcours parcours = null;
					try
					{
					   // pourTout walks the entire file and loads each record into the file buffer
					   // in turn, so every getRubriqueSansCasseNiAccent call reads the current
					   // record's item.
					   parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("centre"), null, true);
					
					   while (parcours.testParcours())
					   {
					      WDAPIZoneRepetee.zoneRepeteeAjouteLigne( this, WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("idcentre") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("code_centre") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("designation") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("telephone") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("adresse") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("video") );
					    
					   } //While
					
					}
					finally
					{
					
					   // The finally block ends the traversal even when adding a row throws.
					   // parcours stays null if pourTout itself failed, hence the check.
					   if (parcours != null)
					   {
					      parcours.finParcours();
					   }
					   
					}
					return new WDVoid("raffraichissementPTR");
				

		}
		/**
		 * Configures the zone itself. The 320 by 87 rectangle and display parameters give the row
		 * template size, and the overall size is 320 by 530, the same as the window. Sub-objects
		 * are initialized only after the zone's own properties are set.
		 */
		@Override
			public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 87);
			super.setQuid(3357643877743669511l);
			super.setChecksum("1707484616");
			super.setNom("ZR_model");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 530);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xffff);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 320, 87);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x212121, creerPolice_GEN("Roboto", -8, 0), 0xffffffff, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffffff, 0xffffffff, 0xffffffff, 2, 2, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, 0xffffffff);
			super.setStyleSeparateurHorizontaux(0, 0xffffffff);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("", 0xffffffff);
			super.setCouleurCellule(0xffffffff, 0xffffffff, 0x212121, 0xacb64d, 0xffffff);
			super.setImagePlusMoins("");
			// The zone's activerEcoute is empty, so this call registers no listener.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * An action bar with its search field enabled by setParamRecherche(true). Typing in that field
	 * calls modifRecherche.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
			public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(false, 0, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 0x59dd4e, true);
			super.setImageFond("");
			super.setParamRecherche(true);
			super.setStyleBarreNavigation(0xff000001, 0x808080);
			super.terminerInitialisation();
		}
		/**
		 * Runs the model query with the search text and makes the query the zone's data source.
		 */
		@Override
			public void modifRecherche()
		{
			super.modifRecherche();
														
					 // requete 
					if ( getProp(EWDPropriete.PROP_VALEURRECHERCHE).opDiff("") )
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_model").getRubriqueSansCasseNiAccent("paramdesignation").setValeur( getProp(EWDPropriete.PROP_VALEURRECHERCHE) );
					}
					// Executes req_model.
					WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("req_model") ) ;
					
					// Sets the query as the zone's browsed source. zoneRepeteeAffiche then redraws
					// the zone from that source.
					mWD_ZR_model.setProp(EWDPropriete.PROP_FICHIERPARCOURU, WDAPIHF.getRequeteSansCasseNiAccent("req_model")); // affectation du nom du fichier de la requete
					WDAPIZoneRepetee.zoneRepeteeAffiche( mWD_ZR_model ) ;
				

		}
	}
	/**
	 * The window's main menu, which holds a single option.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		// Declaration des champs
		public GWDMOPT_Close mWD_OPT_Close = new GWDMOPT_Close(true);
		class GWDMOPT_Close extends WDOptionMenu
		{
			public GWDMOPT_Close(boolean avecSeparateur)
			{
				super(avecSeparateur,true);
			}
			@Override
				public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3357643877744324871l);
				super.setNom("OPT_Close");
				super.setType(40001);
				super.setLibelle("Fermer");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Carbon Green dz v2\\images\\close.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(0xffffffff);
				activerEcoute();
			}
			/**
			 * Registers the selection listener. Without it, selectionOptionMenu would never be
			 * called.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
			@Override
				public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
														
					// Closes the current window.
					WDAPIFenetre.ferme();
				

			}
		}
		/**
		 * Initializes the close option before adding it to the menu.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_Close.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Close);
		}
		/**
		 * Sets the menu's fonts and colors, then fills it. The call to the window's activerEcoute
		 * does nothing, because that method is empty.
		 */
		@Override
			public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste_centres_admin.this.getWDFenetreThis());
			super.setQuid(3357643877744193799l);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(0xf7000000, 0xff000001, GWDFFEN_Liste_centres_admin.this.creerPolice_GEN("Tahoma", -11, 0));
			super.setStyleOptionSurvol(0xf7000000, 0xff000001, GWDFFEN_Liste_centres_admin.this.creerPolice_GEN("Tahoma", -11, 0));
			GWDFFEN_Liste_centres_admin.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	/**
	 * Sets the window's own properties first. It then initializes and adds the zone, the action
	 * bar and the menu, in that order, before terminerInitialisation.
	 */
	@Override
		public void initialiserObjet()
	{
		super.setQuid(3357643877743407367l);
		super.setChecksum("1712828801");
		super.setNom("FEN_Liste_centres_admin");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xf4f4f4);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 530);
		super.setTitre("Liste centres admin");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(0x59dd4e);
		activerEcoute();
		// Each child is initialized before it is handed to the window, so the window only receives
		// configured objects.
		mWD_ZR_model.initialiserObjet();
		super.ajouter("ZR_model",mWD_ZR_model);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	/**
	 * Creates the three children. initialiserObjet dereferences them, so this must run before it.
	 */
	@Override
		protected void creerChamps()
	{
		mWD_ZR_model = new GWDZR_model();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	@Override
		public void activerEcoute()
	{
	}
	/**
	 * Both getProjet and getEnsemble return the same project singleton.
	 */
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
		public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
		public int getModeContexteHF()
	{
		return 1;
	}
	@Override
		public int getModeActionBar()
	{
		return 1;
	}
	@Override
		public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	@Override
		public boolean isMaximisee()
	{
		return true;
	}
	@Override
		public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
		public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
		public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
		public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
		public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
		public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public GWDFFEN_Liste_centres_admin()
	{
		super();
	}
	/**
	 * Declares no parameters (0, 0) and opens the loading child window before init starts the file
	 * walk.
	 */
	@Override
		public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param,0,0);

		WDAPIFenetre.ouvreFille(GWDPCarbon_Green_dz.getInstance().mWD_FEN_chargement);
	}
	/**
	 * Fills the zone with one row per "centre" record, using the same walk as raffraichissementPTR
	 * but without clearing rows first.
	 */
	@Override
		public void init()
	{
		super.init();
		IWDParcours parcours = null;
		try
		{
		   parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("centre"), null, true);
		
		   while (parcours.testParcours())
		   {
		      WDAPIZoneRepetee.zoneRepeteeAjouteLigne( mWD_ZR_model, WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("idcentre") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("code_centre") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("designation") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("telephone") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("adresse") ,WDAPIHF.getFichierSansCasseNiAccent("centre").getRubriqueSansCasseNiAccent("video") );
		    
		   } //While
		
		}
		finally
		{
		
		   // Ends the traversal even if a row add throws.
		   if (parcours != null)
		   {
		      parcours.finParcours();
		   }
		   
		}

		// Closes the loading window opened in declarerGlobale. This line is reached only after the
		// walk finishes without throwing.
		WDAPIFenetre.ferme(GWDPCarbon_Green_dz.getInstance().mWD_FEN_chargement);
	}
	/**
	 * Calls to initExecProcLocale and finExecProcLocale bracket the procedure body. The finally
	 * block ensures the end call runs even if the dialog throws.
	 */
	public void fWD_procEtatGPS(WDObjet modeGps)
	{
		initExecProcLocale("ProcEtatGPS");
		try
		{

			// The message is shown only when modeGps equals 4. Any other value returns silently.
			if (( modeGps.opEgal(4) ))
			{

				     WDAPIDialogue.info("La géolocalisation est temporairement indisponible.");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * The activity hosting this window. getFenetre returns the project's single instance of it,
	 * rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
			protected WDFenetre getFenetre()
		{
			return GWDPCarbon_Green_dz.getInstance().mWD_FEN_Liste_centres_admin;
		}
	}
}
