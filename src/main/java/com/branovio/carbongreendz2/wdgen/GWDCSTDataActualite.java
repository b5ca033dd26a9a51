/*
 * Defines a structure that bundles a 64-bit identifier, a type, two date-times, a nested user
 * structure and trip structure, two counters, three typed arrays and a boolean. The runtime
 * reaches its thirteen members either by lowercase name through getMembreByName or by position
 * through getMembreByIndex. The positional lookup also supplies each member's language-level name
 * and its single-letter serialization name. Both lookups hand anything they don't recognise to the
 * parent, with indices shifted past these thirteen. The constructor allocates the two nested
 * structures, so a fresh instance has all its members allocated. Property lookups add nothing of
 * their own and delegate straight to the parent.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCSTDataActualite extends WDStructure
{
	/**
	 * The only 64-bit integer member. The other numeric members are 32-bit.
	 */
	public WDObjet mWD_nIDActu = new WDEntier8();
	public WDObjet mWD_nTypeActu = new WDEntier4();
	public WDObjet mWD_DateHeureActu = new WDDateHeure();
	public WDObjet mWD_DateHeureModification = new WDDateHeure();
	/**
	 * Holds the unallocated placeholder only until the constructor body replaces it with a new
	 * user structure. The trip member below works the same way.
	 */
	public WDObjet mWD_stUtilisateuActu = WDVarNonAllouee.ref;
	public WDObjet mWD_nTypeReactionDemandeur = new WDEntier4();
	public WDObjet mWD_nNbCommentaires = new WDEntier4();
	public WDObjet mWD_nNbReactions = new WDEntier4();
	public WDObjet mWD_stTrajetActu = WDVarNonAllouee.ref;
	/**
	 * An array whose allocator builds each new element as a record structure. creerInstance and
	 * getClasseWD must name the same type, or created elements would not match the declared class.
	 */
	public WDObjet mWD_tabSTRecord = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
	{
		public WDObjet creerInstance()
		{
			return new GWDCSTDataRecord();
		}

		public Class getClasseWD()
		{
			return GWDCSTDataRecord.class;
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
	 * Same pattern as the record array, with trophy structures as elements.
	 */
	public WDObjet mWD_tabStTrophee = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
	{
		public WDObjet creerInstance()
		{
			return new GWDCSTDataTrophee();
		}

		public Class getClasseWD()
		{
			return GWDCSTDataTrophee.class;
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
	 * Same pattern again, with user structures as elements, the same type as the nested user
	 * member.
	 */
	public WDObjet mWD_tabAmis = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
	{
		public WDObjet creerInstance()
		{
			return new GWDCSTDataUtilisateur();
		}

		public Class getClasseWD()
		{
			return GWDCSTDataUtilisateur.class;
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
	 * The last member, at index 12 and serialized as "m".
	 */
	public WDObjet mWD_bNonLus = new WDBooleen();

	/**
	 * Field initializers run before this body, so each instance ends up with its own nested user
	 * and trip structures instead of the shared placeholder.
	 */
	public GWDCSTDataActualite()
	{
		this.mWD_stUtilisateuActu = new GWDCSTDataUtilisateur();
		this.mWD_stTrajetActu = new GWDCSTDataTrajet();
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

	/**
	 * Compares with case-sensitive equals against all-lowercase names. A lookup such as "nIDActu"
	 * matches none of them and falls through to the parent.
	 */
	@Override
	protected WDObjet getMembreByName(String p_nomMembre)
	{
		if (p_nomMembre.equals("nidactu"))
		{
			return this.mWD_nIDActu;
		}
		else if (p_nomMembre.equals("ntypeactu"))
		{
			return this.mWD_nTypeActu;
		}
		else if (p_nomMembre.equals("dateheureactu"))
		{
			return this.mWD_DateHeureActu;
		}
		else if (p_nomMembre.equals("dateheuremodification"))
		{
			return this.mWD_DateHeureModification;
		}
		else if (p_nomMembre.equals("stutilisateuactu"))
		{
			return this.mWD_stUtilisateuActu;
		}
		else if (p_nomMembre.equals("ntypereactiondemandeur"))
		{
			return this.mWD_nTypeReactionDemandeur;
		}
		else if (p_nomMembre.equals("nnbcommentaires"))
		{
			return this.mWD_nNbCommentaires;
		}
		else if (p_nomMembre.equals("nnbreactions"))
		{
			return this.mWD_nNbReactions;
		}
		else if (p_nomMembre.equals("sttrajetactu"))
		{
			return this.mWD_stTrajetActu;
		}
		else if (p_nomMembre.equals("tabstrecord"))
		{
			return this.mWD_tabSTRecord;
		}
		else if (p_nomMembre.equals("tabsttrophee"))
		{
			return this.mWD_tabStTrophee;
		}
		else if (p_nomMembre.equals("tabamis"))
		{
			return this.mWD_tabAmis;
		}
		else if (p_nomMembre.equals("bnonlus"))
		{
			return this.mWD_bNonLus;
		}
		// Any name not listed, including one in a different case, is resolved by the parent.
		return super.getMembreByName(p_nomMembre);
	}

	/**
	 * Positions 0 to 12 are this structure's members in declaration order. Each case fills the
	 * descriptor with the field reference, the Java name, the language name and the serialization
	 * name, then returns true to report a hit.
	 */
	@Override
	protected boolean getMembreByIndex(int p_nIndexMembre, WDClasse.Membre p_descriptionMembre)
	{
		switch (p_nIndexMembre)
		{
			case 0:
				p_descriptionMembre.m_refMembre = this.mWD_nIDActu;
				p_descriptionMembre.m_strNomMembre = "mWD_nIDActu";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "nIDActu";
				p_descriptionMembre.m_bSerialisable = true;
				// Members are serialized under short letters, "a" through "m", not under their
				// names. Changing a letter changes the key the member is written under.
				p_descriptionMembre.m_strNomSerialisation = "a";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				p_descriptionMembre.m_refMembre = this.mWD_nTypeActu;
				p_descriptionMembre.m_strNomMembre = "mWD_nTypeActu";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "nTypeActu";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "b";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 2:
				p_descriptionMembre.m_refMembre = this.mWD_DateHeureActu;
				p_descriptionMembre.m_strNomMembre = "mWD_DateHeureActu";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "DateHeureActu";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "c";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 3:
				p_descriptionMembre.m_refMembre = this.mWD_DateHeureModification;
				p_descriptionMembre.m_strNomMembre = "mWD_DateHeureModification";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "DateHeureModification";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "d";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 4:
				// Refers to the current field object. After construction this is the instance's
				// own user structure, not the placeholder.
				p_descriptionMembre.m_refMembre = this.mWD_stUtilisateuActu;
				p_descriptionMembre.m_strNomMembre = "mWD_stUtilisateuActu";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "stUtilisateuActu";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "e";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 5:
				p_descriptionMembre.m_refMembre = this.mWD_nTypeReactionDemandeur;
				p_descriptionMembre.m_strNomMembre = "mWD_nTypeReactionDemandeur";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "nTypeReactionDemandeur";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "f";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 6:
				p_descriptionMembre.m_refMembre = this.mWD_nNbCommentaires;
				p_descriptionMembre.m_strNomMembre = "mWD_nNbCommentaires";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "nNbCommentaires";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "g";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 7:
				p_descriptionMembre.m_refMembre = this.mWD_nNbReactions;
				p_descriptionMembre.m_strNomMembre = "mWD_nNbReactions";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "nNbReactions";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "h";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 8:
				p_descriptionMembre.m_refMembre = this.mWD_stTrajetActu;
				p_descriptionMembre.m_strNomMembre = "mWD_stTrajetActu";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "stTrajetActu";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "i";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 9:
				// Array members get the same descriptor settings as scalar members, with copy
				// options left at 0 for the array and its elements.
				p_descriptionMembre.m_refMembre = this.mWD_tabSTRecord;
				p_descriptionMembre.m_strNomMembre = "mWD_tabSTRecord";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "tabSTRecord";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "j";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 10:
				p_descriptionMembre.m_refMembre = this.mWD_tabStTrophee;
				p_descriptionMembre.m_strNomMembre = "mWD_tabStTrophee";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "tabStTrophee";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "k";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 11:
				p_descriptionMembre.m_refMembre = this.mWD_tabAmis;
				p_descriptionMembre.m_strNomMembre = "mWD_tabAmis";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "tabAmis";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "l";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
			case 12:
				p_descriptionMembre.m_refMembre = this.mWD_bNonLus;
				p_descriptionMembre.m_strNomMembre = "mWD_bNonLus";
				p_descriptionMembre.m_bStatique = false;
				p_descriptionMembre.m_strNomMembreWL = "bNonLus";
				p_descriptionMembre.m_bSerialisable = true;
				p_descriptionMembre.m_strNomSerialisation = "m";
				p_descriptionMembre.m_strMapping = null;
				p_descriptionMembre.m_nOptCopie = 0;
				p_descriptionMembre.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Shifts indices past this structure's thirteen members, so 13 reaches the parent's 0 and
		// 15 its 2. Adding a member means adding a case and raising this offset by one.
		return super.getMembreByIndex((p_nIndexMembre - 13), p_descriptionMembre);
	}

	/**
	 * Declares no properties, so name lookups go straight to the parent.
	 */
	@Override
	protected WDPropriete getProprieteByName(String p_nomPropriete)
	{
		return super.getProprieteByName(p_nomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int p_nIndexProprite)
	{
		// The offset is 0 because this structure adds no properties, so the index reaches the
		// parent unchanged.
		return super.getProprieteByIndex((p_nIndexProprite - 0));
	}

	/**
	 * A constant 1 for every instance, whatever the member values.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
