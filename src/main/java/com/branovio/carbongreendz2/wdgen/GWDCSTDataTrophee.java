/*
 * Holds a record of eight typed runtime values (a boolean, three reals, an integer and three
 * Unicode strings), exposed to the runtime by name and by position rather than through Java
 * accessors. getMembreByName returns the field object for a lowercase name. getMembreByIndex
 * describes members 0 to 7 with their Java name, WL name and a one-letter serialization key from a
 * to h. Unresolved lookups go to WDStructure, with index lookups rebased past the eight members,
 * and project lookups resolve to the GWDPCarbon_Green_dz singleton.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Every member is allocated by its initializer, and both lookups return these same field objects
 * rather than copies.
 */
class GWDCSTDataTrophee extends WDStructure
{
	public WDObjet mWD_bGagne = new WDBooleen();
	public WDObjet mWD_rValeur = new WDReel();
	public WDObjet mWD_nTypeTrophee = new WDEntier4();
	public WDObjet mWD_rValeurMin = new WDReel();
	public WDObjet mWD_rValeurMax = new WDReel();
	public WDObjet mWD_sPicto = new WDChaineU();
	public WDObjet mWD_sLibelle = new WDChaineU();
	public WDObjet mWD_sDetails = new WDChaineU();

	/**
	 * Empty body; the field initializers have already run by the time it executes.
	 */
	public GWDCSTDataTrophee()
	{
	}

	/**
	 * Uses case-sensitive equals against lowercase keys, so "bGagne" would fall through to the
	 * superclass and only "bgagne" matches. A null _sNom throws NullPointerException at the first
	 * comparison.
	 */
	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		if(_sNom.equals("bgagne"))
		{
			return this.mWD_bGagne;
		}
		if(_sNom.equals("rvaleur"))
		{
			return this.mWD_rValeur;
		}
		if(_sNom.equals("ntypetrophee"))
		{
			return this.mWD_nTypeTrophee;
		}
		if(_sNom.equals("rvaleurmin"))
		{
			return this.mWD_rValeurMin;
		}
		if(_sNom.equals("rvaleurmax"))
		{
			return this.mWD_rValeurMax;
		}
		if(_sNom.equals("spicto"))
		{
			return this.mWD_sPicto;
		}
		if(_sNom.equals("slibelle"))
		{
			return this.mWD_sLibelle;
		}
		if(_sNom.equals("sdetails"))
		{
			return this.mWD_sDetails;
		}
		return super.getMembreByName(_sNom);
	}

	@Override
	protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _membre)
	{
		// Case numbers follow declaration order, and the serialization keys run a to h in the same
		// order, so reordering or inserting a member shifts the keys after it. Each of the eight
		// members is marked as an instance member and serialisable, with a null mapping and copy
		// options at 0.
		switch(_nIndice)
		{
			case 0:
				_membre.m_refMembre = this.mWD_bGagne;
				_membre.m_strNomMembre = "mWD_bGagne";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "bGagne";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "a";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				_membre.m_refMembre = this.mWD_rValeur;
				_membre.m_strNomMembre = "mWD_rValeur";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "rValeur";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "b";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 2:
				_membre.m_refMembre = this.mWD_nTypeTrophee;
				_membre.m_strNomMembre = "mWD_nTypeTrophee";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "nTypeTrophee";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "c";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 3:
				_membre.m_refMembre = this.mWD_rValeurMin;
				_membre.m_strNomMembre = "mWD_rValeurMin";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "rValeurMin";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "d";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 4:
				_membre.m_refMembre = this.mWD_rValeurMax;
				_membre.m_strNomMembre = "mWD_rValeurMax";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "rValeurMax";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "e";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 5:
				_membre.m_refMembre = this.mWD_sPicto;
				_membre.m_strNomMembre = "mWD_sPicto";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "sPicto";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "f";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 6:
				_membre.m_refMembre = this.mWD_sLibelle;
				_membre.m_strNomMembre = "mWD_sLibelle";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "sLibelle";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "g";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 7:
				_membre.m_refMembre = this.mWD_sDetails;
				_membre.m_strNomMembre = "mWD_sDetails";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "sDetails";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "h";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Rebases indices past the eight local members, so index 8 reaches the superclass as 0; a
		// negative index such as -1 arrives as -9.
		return super.getMembreByIndex(_nIndice - 8, _membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String _sNom)
	{
		// No properties are declared, so name lookup is delegated whole.
		return super.getProprieteByName(_sNom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int _nIndice)
	{
		// The offset is 0 because no properties are declared here.
		return super.getProprieteByIndex(_nIndice - 0);
	}

	@Override
	public int getModeContexteHF()
	{
		// Fixed at 1 for every instance.
		return 1;
	}

	public WDProjet getProjet()
	{
		// Returns the same GWDPCarbon_Green_dz singleton as getEnsemble.
		return GWDPCarbon_Green_dz.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}
}
