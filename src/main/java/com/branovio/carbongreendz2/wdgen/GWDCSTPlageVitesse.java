/*
 * Pairs a real value with a colour object in a WDStructure that can be reached by lowercase name
 * or by position 0 to 1. Other names and positions are delegated to WDStructure, with positions
 * shifted by two.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

class GWDCSTPlageVitesse extends WDStructure
{
	// Membres de la structure
	public WDObjet mWD_rVitesseMin = new WDReel();
	/**
	 * Starts as the WDVarNonAllouee.ref placeholder, and the constructor then replaces it, because
	 * field initialisers run before the constructor body.
	 */
	public WDObjet mWD_cCouleur = WDVarNonAllouee.ref;


	public GWDCSTPlageVitesse()
	{
		// Gives each instance its own WDCouleurWL wrapped in a WDInstance, so each construction
		// creates a fresh colour object.
		mWD_cCouleur = new WDInstance(new WDCouleurWL());
	}


	public WDProjet getProjet()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}


	protected WDObjet getMembreByName(String vNomMembre)
	{
		// Keys are exact, case-sensitive and lowercase, and a null name throws
		// NullPointerException.
		if (vNomMembre.equals("rvitessemin"))
		{
			return mWD_rVitesseMin;
		}
		else if (vNomMembre.equals("ccouleur"))
		{
			return mWD_cCouleur;
		}
		return super.getMembreByName(vNomMembre);
	}


	protected boolean getMembreByIndex(int vIndexMembre, Membre vMembreWL)
	{
		switch(vIndexMembre)
		{
			case 0 :
				vMembreWL.m_refMembre = mWD_rVitesseMin;
				vMembreWL.m_strNomMembre = "mWD_rVitesseMin";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "rVitesseMin";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				// m_refMembre gets whatever mWD_cCouleur holds when this runs, which after
				// construction is the WDInstance, not the placeholder.
				vMembreWL.m_refMembre = mWD_cCouleur;
				vMembreWL.m_strNomMembre = "mWD_cCouleur";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "cCouleur";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Index 2 becomes 0 for the superclass, and index 3 becomes 1.
		return super.getMembreByIndex(vIndexMembre-2, vMembreWL);
	}


	protected WDPropriete getProprieteByName(String vNomPropriete)
	{
		return super.getProprieteByName(vNomPropriete);
	}


	protected WDPropriete getProprieteByIndex(int vIndexMembre)
	{
		return super.getProprieteByIndex(vIndexMembre + 0);
	}


	public int getModeContexteHF()
	{
		return 1;
	}
}
