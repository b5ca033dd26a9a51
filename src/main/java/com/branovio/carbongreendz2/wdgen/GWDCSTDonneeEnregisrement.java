/*
 * Bundles four values, a 4-byte integer, two Unicode strings and a real, into a WDStructure that
 * can be reached by lowercase name or by position 0 to 3. Any other name or position is handed to
 * WDStructure. GWDCSTEnregistrementEnCours uses this type as the element of its array member, and
 * its allocator creates instances of it.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTDonneeEnregisrement extends WDStructure
{
	// Membres de la structure
	public WDObjet mWD_nType = new WDEntier4();
	public WDObjet mWD_sLibelle = new WDChaineU();
	public WDObjet mWD_sValeur = new WDChaineU();
	public WDObjet mWD_rValeurBrute = new WDReel();


	/**
	 * Empty, because all four fields are built where they are declared.
	 */
	public GWDCSTDonneeEnregisrement()
	{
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
		// The lookup key is the unaccented lowercase "slibelle", while the descriptor's WL name
		// below is "sLibellé". Only that exact key returns mWD_sLibelle, and a null name throws
		// NullPointerException here.
		if (vNomMembre.equals("ntype"))
		{
			return mWD_nType;
		}
		else if (vNomMembre.equals("slibelle"))
		{
			return mWD_sLibelle;
		}
		else if (vNomMembre.equals("svaleur"))
		{
			return mWD_sValeur;
		}
		else if (vNomMembre.equals("rvaleurbrute"))
		{
			return mWD_rValeurBrute;
		}
		return super.getMembreByName(vNomMembre);
	}


	protected boolean getMembreByIndex(int vIndexMembre, Membre vMembreWL)
	{
		// Cases follow declaration order, and each case assigns all nine descriptor fields, so
		// none keeps a value from whatever filled the Membre before.
		switch(vIndexMembre)
		{
			case 0 :
				vMembreWL.m_refMembre = mWD_nType;
				vMembreWL.m_strNomMembre = "mWD_nType";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "nType";
				vMembreWL.m_bSerialisable = true;
				// Every member of this structure leaves m_strNomSerialisation null, unlike the
				// letters a to e set in GWDCSTDataUtilisateur.
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				vMembreWL.m_refMembre = mWD_sLibelle;
				vMembreWL.m_strNomMembre = "mWD_sLibelle";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "sLibellé";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				vMembreWL.m_refMembre = mWD_sValeur;
				vMembreWL.m_strNomMembre = "mWD_sValeur";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "sValeur";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				vMembreWL.m_refMembre = mWD_rValeurBrute;
				vMembreWL.m_strNomMembre = "mWD_rValeurBrute";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "rValeurBrute";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
		}
		// With four own members, index 4 reaches the superclass as 0, and index 6 as 2.
		return super.getMembreByIndex(vIndexMembre-4, vMembreWL);
	}


	protected WDPropriete getProprieteByName(String vNomPropriete)
	{
		return super.getProprieteByName(vNomPropriete);
	}


	protected WDPropriete getProprieteByIndex(int vIndexMembre)
	{
		// The index is passed on unchanged, because no properties are handled at this level.
		return super.getProprieteByIndex(vIndexMembre + 0);
	}


	public int getModeContexteHF()
	{
		return 1;
	}
}
