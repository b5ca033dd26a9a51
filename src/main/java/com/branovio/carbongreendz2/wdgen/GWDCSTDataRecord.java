/*
 * Holds one record entry as nine WDObjet fields: two WDEntier8 identifiers, a real value, integer
 * type, variante, sport and position codes, a date-time, and a nested GWDCSTDataUtilisateur
 * structure. It reports these members to the WDStructure base by lowercase name and by index, and
 * defers anything else to the superclass. Both lookups keep the same field order, WL names and
 * one-letter serialization keys a to i. Because of this, adding or reordering a member means
 * editing the field list, the name chain and the index switch together.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("unused")
class GWDCSTDataRecord extends WDStructure
{
	public WDObjet mWD_nIDUtilisateur = new WDEntier8();
	public WDObjet mWD_nIDTrajet = new WDEntier8();
	public WDObjet mWD_rValeurRecord = new WDReel();
	public WDObjet mWD_nTypeRecord = new WDEntier4();
	public WDObjet mWD_nVariante = new WDEntier4();
	public WDObjet mWD_dhDateRecord = new WDDateHeure();
	public WDObjet mWD_nSport = new WDEntier4();
	/**
	 * Starts as the WDVarNonAllouee.ref placeholder; the constructor replaces it, so code reading
	 * it after construction sees a real nested structure.
	 */
	public WDObjet mWD_stUtilisateurRecord = WDVarNonAllouee.ref;
	public WDObjet mWD_nPosition = new WDEntier4();
	
	public GWDCSTDataRecord()
	{
		// Field initializers run after super() returns, so the placeholder is assigned first and
		// then overwritten below. Each record gets its own GWDCSTDataUtilisateur instance rather
		// than a shared one.
		super();
		mWD_stUtilisateurRecord = new GWDCSTDataUtilisateur();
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

	@Override
	protected WDObjet getMembreByName( String pNomMembre )
	{
		// Comparison is against lowercase literals only, so "nIDTrajet" must arrive as "nidtrajet"
		// to match. The field object itself is returned, not a copy, and unmatched names fall
		// through to the superclass.
		if (pNomMembre.equals("nidutilisateur"))
			return mWD_nIDUtilisateur;
		else
			if (pNomMembre.equals("nidtrajet"))
				return mWD_nIDTrajet;
			else
				if (pNomMembre.equals("rvaleurrecord"))
					return mWD_rValeurRecord;
				else
					if (pNomMembre.equals("ntyperecord"))
						return mWD_nTypeRecord;
					else
						if (pNomMembre.equals("nvariante"))
							return mWD_nVariante;
						else
							if (pNomMembre.equals("dhdaterecord"))
								return mWD_dhDateRecord;
							else
								if (pNomMembre.equals("nsport"))
									return mWD_nSport;
								else
									if (pNomMembre.equals("stutilisateurrecord"))
										return mWD_stUtilisateurRecord;
									else
										if (pNomMembre.equals("nposition"))
											return mWD_nPosition;
						
		return super.getMembreByName(pNomMembre );
	}

	@Override
	protected boolean getMembreByIndex( int pIndiceMembre, WDClasse.Membre pMembre )
	{
		// Cases 0 to 8 follow declaration order with keys a to i. Inserting a member in the middle
		// shifts every later index and key, and also changes the offset passed to the superclass.
		switch(pIndiceMembre)
		{
			case 0:
			{
				pMembre.m_refMembre = mWD_nIDUtilisateur;
				pMembre.m_strNomMembre = "mWD_nIDUtilisateur";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nIDUtilisateur";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "a";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 1:
			{
				pMembre.m_refMembre = mWD_nIDTrajet;
				pMembre.m_strNomMembre = "mWD_nIDTrajet";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nIDTrajet";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "b";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 2:
			{
				pMembre.m_refMembre = mWD_rValeurRecord;
				pMembre.m_strNomMembre = "mWD_rValeurRecord";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "rValeurRecord";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "c";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 3:
			{
				pMembre.m_refMembre = mWD_nTypeRecord;
				pMembre.m_strNomMembre = "mWD_nTypeRecord";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nTypeRecord";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "d";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 4:
			{
				pMembre.m_refMembre = mWD_nVariante;
				pMembre.m_strNomMembre = "mWD_nVariante";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nVariante";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "e";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 5:
			{
				pMembre.m_refMembre = mWD_dhDateRecord;
				pMembre.m_strNomMembre = "mWD_dhDateRecord";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dhDateRecord";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "f";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 6:
			{
				pMembre.m_refMembre = mWD_nSport;
				pMembre.m_strNomMembre = "mWD_nSport";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nSport";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "g";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 7:
			{
				// The nested structure counts as one serializable member under key h. It refers to
				// the object the constructor created, not the initial placeholder.
				pMembre.m_refMembre = mWD_stUtilisateurRecord;
				pMembre.m_strNomMembre = "mWD_stUtilisateurRecord";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "stUtilisateurRecord";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "h";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 8:
			{
				// Last local member; index 8 is the highest index this switch answers.
				pMembre.m_refMembre = mWD_nPosition;
				pMembre.m_strNomMembre = "mWD_nPosition";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "nPosition";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "i";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

		}
		// With nine local members, index 9 reaches the superclass as 0 and index 10 as 1. A
		// negative index also lands here, shifted further down, for example -1 becomes -10.
		return super.getMembreByIndex(pIndiceMembre - 9, pMembre );
	}

	@Override
	protected WDPropriete getProprieteByName( String pNomPropriete )
	{
		return super.getProprieteByName(pNomPropriete );
	}

	@Override
	protected WDPropriete getProprieteByIndex( int pIndicePropriete )
	{
		// Property indices pass unshifted because this structure declares no properties of its
		// own.
		return super.getProprieteByIndex(pIndicePropriete + 0 );
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
