/*
 * Sets up a 240 by 40 window that holds one label. creerChamps creates the label, and
 * initialiserObjet then names the window, switches listening on, places the label, registers it
 * under its name and closes the setup.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Child window shown over the current window while a list is being filled.
 */
public class GWDFFEN_chargement extends WDFenetre
{
	public GWDLIB_Chargement mWD_LIB_Chargement;
	class GWDLIB_Chargement extends WDLibelle
	{
		@Override
			public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_chargement.this.getWDFenetreThis());
			super.setNom("LIB_Chargement");
			super.setLibelle("Chargement en cours...");
			super.setPositionInitiale(16, 8);
			// At 16, 8 and 208 by 24, the label leaves a 16-pixel margin on each side of the
			// 240-pixel width and 8 pixels above and below in the 40-pixel height.
			super.setTailleInitiale(208, 24);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
	@Override
		public void initialiserObjet()
	{
		super.setNom("FEN_chargement");
		super.setTitre("Chargement");
		super.setTailleInitiale(240, 40);
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_Chargement.initialiserObjet();
		super.ajouter("LIB_Chargement", mWD_LIB_Chargement);
		super.terminerInitialisation();
	}
	@Override
		protected void creerChamps()
	{
		// Must exist before initialiserObjet, which dereferences it.
		mWD_LIB_Chargement = new GWDLIB_Chargement();
	}
	@Override
		public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}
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
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
			protected WDFenetre getFenetre()
		{
			// Returns the window instance held by the project singleton.
			return GWDPCarbon_Green_dz.getInstance().mWD_FEN_chargement;
		}
	}
}
