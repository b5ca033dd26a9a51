/*
 * Defines the privacy screen: a window holding an HTML control that shows a policy page, an action
 * bar, and a main menu whose single Close option shuts the window. creerChamps only builds the
 * three child objects, and initialiserObjet must run after it: it sets the window's own
 * properties, then initialises and registers each child, and ends with terminerInitialisation. The
 * children reach back to this window through getWDFenetreThis, and both getProjet and the activity
 * class resolve through the project singleton. fWD_procEtatGPS is a separate local procedure that
 * shows an info dialog for one GPS mode value.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_confidencialite extends WDFenetre
{
	/**
	 * These three fields stay null until creerChamps runs, so initialiserObjet depends on
	 * creerChamps having been called first.
	 */
	public GWDHTM_SansNom1 mWD_HTM_SansNom1=null;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar=null;
	public GWDM_Menu mWD__Menu=null;
	/**
	 * Runs as a named local procedure: it opens a local execution context, may show a dialog, and
	 * always closes the context.
	 */
	public void fWD_procEtatGPS(WDObjet modeGps)
	{
		initExecProcLocale("ProcEtatGPS");
		try
		{
			// Only a mode equal to 4 shows the unavailability message; every other value returns
			// without any visible effect.
			if(modeGps.opEgal(4))
			{
				WDAPIDialogue.info("La g\u00e9olocalisation est temporairement indisponible.");
			}
		}
		finally
		{
			// In finally so the context opened by initExecProcLocale is closed even if the dialog
			// call throws.
			finExecProcLocale();
		}
	}
	
	
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}
	
	@Override
	protected void creerChamps()
	{
		mWD_HTM_SansNom1=new GWDHTM_SansNom1();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD__Menu=new GWDM_Menu();
	}
	
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3299583620005787568L);
		super.setChecksum("927249067");
		super.setNom("FEN_confidencialite");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,530);
		super.setTitre("Confidentialit\u00e9");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(5889358);
		
		activerEcoute();
		
		// Each child is initialised before it is added, so it is already fully configured when the
		// window receives it.
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1",this.mWD_HTM_SansNom1);
		
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		
		// Called last, once all three children are registered with the window.
		super.terminerInitialisation();
		
	}
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble return the same singleton, so the project and the element set
		// are one object.
		return GWDPCarbon_Green_dz.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the bar to the enclosing window instance before its buttons and colours are
			// set.
			super.setFenetre(GWDFFEN_confidencialite.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(false, 0, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 5889358, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}
	
	@Override
	public int getModeActionBar()
	{
		return 1;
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
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_confidencialite.this.getWDFenetreThis());
			super.setQuid(3299583740271780699L);
			super.setChecksum("928548417");
			super.setNom("HTM_SansNom1");
			super.setType(23);
			super.setBulle("");
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(304,514);
			// The initial value is the address of the page the control loads when the window
			// opens.
			super.setValeurInitiale("http://app-host.example/policy.html");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000, 0);
			super.setParamSecurite(false, true);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -2.0, 0),-1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void trtClicLienHTML()
		{
			// Registers the handler by its name as a string, so renaming fWD_trtClicLienHTML
			// without changing this string breaks the link.
			setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
		}
		public WDObjet fWD_trtClicLienHTML(WDObjet pURL)
		{
			// The handler returns a WDVoid tagged with its own name, so a link click yields no
			// result value.
			return new WDVoid("fWD_trtClicLienHTML");
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	
	class GWDM_Menu extends WDMenuPrincipal
	{
		@Override
		public void initialiserSousObjets()
		{
			// The option is initialised before ajouterMenu, so the menu only receives a configured
			// entry.
			this.mWD_OPT_Close.initialiserObjet();
			super.ajouterMenu(this.mWD_OPT_Close);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_confidencialite.this.getWDFenetreThis());
			super.setQuid(3299583620006377408L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215,  GWDFFEN_confidencialite.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215,  GWDFFEN_confidencialite.this.creerPolice_GEN("Tahoma", -11.0, 0));
			GWDFFEN_confidencialite.this.activerEcoute();
			// Runs after the styles are set, so the Close option is added to a menu that is
			// already styled.
			initialiserSousObjets();
		}
		
		/**
		 * Created in the field initialiser, so the option exists as soon as GWDM_Menu is
		 * constructed and before initialiserSousObjets uses it.
		 */
		public GWDMOPT_Close mWD_OPT_Close=new GWDMOPT_Close(true);
		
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
				super.setFenetre(GWDFFEN_confidencialite.this.getWDFenetreThis());
				// Ties the option to the enclosing menu instance rather than to the window.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3299583620006442944L);
				super.setNom("OPT_Close");
				super.setType(40001);
				super.setLibelle("Close");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Carbon Green dz v2\\images\\close.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				this.activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				// Lets the base class handle the selection first, then closes the window.
				super.selectionOptionMenu();
				WDAPIFenetre.ferme();
				
			}
			
			public void activerEcoute()
			{
				this.activerEcouteurSelectionMenu();
			}
		}
	}
	
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window held by the project singleton instead of creating one, so the
			// activity and the project share one instance.
			return GWDPCarbon_Green_dz.getInstance().mWD_FEN_confidencialite;
		}
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
}
