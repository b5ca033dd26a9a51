/*
 * Groups five values, an 8-byte integer, three Unicode strings and a 4-byte integer, into a
 * WDStructure that the runtime can reach either by lowercase name through getMembreByName or by
 * position through getMembreByIndex. Both lookups handle only these five fields and hand anything
 * else to WDStructure, with positions shifted down by five. getProjet and getEnsemble both return
 * the same GWDPCarbon_Green_dz singleton.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTDataUtilisateur extends WDStructure
{
	// Membres de la structure
	public WDObjet mWD_IDUtilisateur = new WDEntier8();
	public WDObjet mWD_NomAffichage = new WDChaineU();
	public WDObjet mWD_AdresseEmail = new WDChaineU();
	public WDObjet mWD_Avatar = new WDChaineU();
	public WDObjet mWD_EtatRelation = new WDEntier4();


	/**
	 * Nothing to set up here, because every field gets its value object in its own declaration.
	 */
	public GWDCSTDataUtilisateur()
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
		// Matching is exact and case-sensitive against lowercase keys, so "IDUtilisateur" falls
		// through to the superclass; a null name throws NullPointerException on this first equals
		// call.
		if (vNomMembre.equals("idutilisateur"))
		{
			return mWD_IDUtilisateur;
		}
		else if (vNomMembre.equals("nomaffichage"))
		{
			return mWD_NomAffichage;
		}
		else if (vNomMembre.equals("adresseemail"))
		{
			return mWD_AdresseEmail;
		}
		else if (vNomMembre.equals("avatar"))
		{
			return mWD_Avatar;
		}
		else if (vNomMembre.equals("etatrelation"))
		{
			return mWD_EtatRelation;
		}
		return super.getMembreByName(vNomMembre);
	}


	protected boolean getMembreByIndex(int vIndexMembre, Membre vMembreWL)
	{
		// Positions 0 to 4 follow the field declaration order, and m_refMembre receives the
		// field's own object rather than a copy, so the descriptor and the field share one object.
		switch(vIndexMembre)
		{
			case 0 :
				vMembreWL.m_refMembre = mWD_IDUtilisateur;
				vMembreWL.m_strNomMembre = "mWD_IDUtilisateur";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "IDUtilisateur";
				vMembreWL.m_bSerialisable = true;
				// Here each member carries a one-letter serialisation name, a to e in index order,
				// as in the other Data structures. Serialized data is keyed by these letters, so a
				// letter must stay with its member.
				vMembreWL.m_strNomSerialisation = "a";
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 1 :
				vMembreWL.m_refMembre = mWD_NomAffichage;
				vMembreWL.m_strNomMembre = "mWD_NomAffichage";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "NomAffichage";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = "b";
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 2 :
				vMembreWL.m_refMembre = mWD_AdresseEmail;
				vMembreWL.m_strNomMembre = "mWD_AdresseEmail";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "AdresseEmail";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = "c";
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 3 :
				vMembreWL.m_refMembre = mWD_Avatar;
				vMembreWL.m_strNomMembre = "mWD_Avatar";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "Avatar";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = "d";
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
			case 4 :
				vMembreWL.m_refMembre = mWD_EtatRelation;
				vMembreWL.m_strNomMembre = "mWD_EtatRelation";
				vMembreWL.m_bStatique = false;
				vMembreWL.m_strNomMembreWL = "EtatRelation";
				vMembreWL.m_bSerialisable = true;
				vMembreWL.m_strNomSerialisation = "e";
				vMembreWL.m_strMapping = null;
				vMembreWL.m_nOptCopie = 0;
				vMembreWL.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Positions past this structure's own five members are renumbered for the superclass:
		// index 5 arrives there as 0, and index 7 as 2.
		return super.getMembreByIndex(vIndexMembre-5, vMembreWL);
	}


	protected WDPropriete getProprieteByName(String vNomPropriete)
	{
		return super.getProprieteByName(vNomPropriete);
	}


	protected WDPropriete getProprieteByIndex(int vIndexMembre)
	{
		// Adding 0 passes the index on unchanged, since no properties are handled at this level.
		return super.getProprieteByIndex(vIndexMembre + 0);
	}


	public int getModeContexteHF()
	{
		// Returns the fixed value 1 for every instance, the same value each structure in these
		// files returns.
		return 1;
	}
}
