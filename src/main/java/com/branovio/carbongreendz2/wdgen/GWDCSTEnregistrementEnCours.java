/*
 * Combines two boolean flags, a Unicode string, a 4-byte integer and an array of
 * GWDCSTDonneeEnregisrement structures into one WDStructure. The array is given an anonymous
 * IWDAllocateur, so the runtime creates its elements as GWDCSTDonneeEnregisrement instances.
 * Lookup by lowercase name or by position 0 to 4 covers these five fields. Everything else is
 * delegated to WDStructure, with positions shifted by five.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCSTEnregistrementEnCours extends WDStructure
{
	// Membres de la structure
	public WDObjet mWD_bEnregistrementEnCours = new WDBooleen();
	public WDObjet mWD_bEnPause = new WDBooleen();
	public WDObjet mWD_sOrdreAExecuter = new WDChaineU();
	public WDObjet mWD_nChrono = new WDEntier4();
	/**
	 * The allocator below names GWDCSTDonneeEnregisrement both as the instance it creates and as
	 * the class it reports, so both must change together if the element type changes.
	 */
	public WDObjet mWD_tabSTDonneeEnregisrement = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
	{
		public WDObjet creerInstance()
		{
			// Returns a newly built structure on each call, never a shared one.
			return new GWDCSTDonneeEnregisrement();
		}

		public Class getClasseWD()
		{
			return GWDCSTDonneeEnregisrement.class;
		}

		public int getTypeWL()
		{
			return 36;
		}

		public boolean isDynamique()
		{
			return false;
		}
	});


	/**
	 * Empty, because all five fields, the array included, are created in their declarations, which
	 * Java runs before this body.
	 */
	public GWDCSTEnregistrementEnCours()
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
		// Only exact lowercase keys match here. The array's key "tabstdonneeenregisrement" has no
		// accent, while its WL name below keeps the "é". A null name throws NullPointerException
		// on this call.
		if (vNomMembre.equals("benregistrementencours"))
		{
			return mWD_bEnregistrementEnCours;
		}
		else if (vNomMembre.equals("benpause"))
		{
			return mWD_bEnPause;
		}
		else if (vNomMembre.equals("sordreaexecuter"))
		{
			return mWD_sOrdreAExecuter;
		}
		else if (vNomMembre.equals("nchrono"))
		{
			return mWD_nChrono;
		}
		else if (vNomMembre.equals("tabstdonneeenregisrement"))
		{
			return mWD_tabSTDonneeEnregisrement;
		}
		return super.getMembreByName(vNomMembre);
	}


	protected boolean getMembreByIndex(int vIndexMembre, Membre vMembreWL)
	{
		switch(vIndexMembre)
		{
			case 0 :
				vMembreWL.m_refMembre = mWD_bEnregistrementEnCours;
				vMembreWL.m_strNomMembre = "mWD_bEnregistrementEnCours";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "bEnregistrementEnCours";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				vMembreWL.m_refMembre = mWD_bEnPause;
				vMembreWL.m_strNomMembre = "mWD_bEnPause";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "bEnPause";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				vMembreWL.m_refMembre = mWD_sOrdreAExecuter;
				vMembreWL.m_strNomMembre = "mWD_sOrdreAExecuter";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "sOrdreAExecuter";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				vMembreWL.m_refMembre = mWD_nChrono;
				vMembreWL.m_strNomMembre = "mWD_nChrono";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "nChrono";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				// The descriptor references the array object itself, so the descriptor and the
				// field share it and no copy is made.
				vMembreWL.m_refMembre = mWD_tabSTDonneeEnregisrement;
				vMembreWL.m_strNomMembre = "mWD_tabSTDonneeEnregisrement";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "tabSTDonnéeEnregisrement";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = null;
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Index 5 reaches the superclass as 0, and index 8 as 3.
		return super.getMembreByIndex(vIndexMembre-5, vMembreWL);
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
