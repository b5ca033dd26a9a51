/*
 * Holds one position sample as six WDObjet fields: real latitude, longitude and Altitude, a
 * date-time, and integer dureeEnMs and FrequenceCardiaque. It exposes them to the WDStructure base
 * through two lookups, by lowercase name and by position. Both lookups answer for the six members
 * declared here and pass anything else to the superclass. The name strings, index order and
 * one-letter serialization keys therefore have to stay in step whenever a member is added or
 * moved.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("unused")
class GWDCSTDataPositionGPS extends WDStructure
{
	/**
	 * Each member starts as a fresh instance of its WDObjet subclass (WDReel, WDDateHeure,
	 * WDEntier4), so two structures never share a value object.
	 */
	public WDObjet mWD_latitude = new WDReel();
	public WDObjet mWD_longitude = new WDReel();
	public WDObjet mWD_dateheure = new WDDateHeure();
	public WDObjet mWD_dureeEnMs = new WDEntier4();
	public WDObjet mWD_Altitude = new WDReel();
	public WDObjet mWD_FrequenceCardiaque = new WDEntier4();
	
	public GWDCSTDataPositionGPS()
	{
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
		// Matching is case-sensitive against lowercase literals, so the caller must pass the name
		// already lowercased. For example, "altitude" returns mWD_Altitude, while "Altitude"
		// misses every branch and falls through to the superclass.
		if (pNomMembre.equals("latitude"))
			return mWD_latitude;
		else
			if (pNomMembre.equals("longitude"))
				return mWD_longitude;
			else
				if (pNomMembre.equals("dateheure"))
					return mWD_dateheure;
				else
					if (pNomMembre.equals("dureeenms"))
						return mWD_dureeEnMs;
					else
						if (pNomMembre.equals("altitude"))
							return mWD_Altitude;
						else
							if (pNomMembre.equals("frequencecardiaque"))
								return mWD_FrequenceCardiaque;
						
		// Names not declared in this structure are left to the superclass lookup.
		return super.getMembreByName(pNomMembre );
	}

	@Override
	protected boolean getMembreByIndex( int pIndiceMembre, WDClasse.Membre pMembre )
	{
		// Indices 0 to 5 map to the six fields in declaration order. Each case fills pMembre with
		// the Java field name, the WL name in its original case, and a distinct serialization key
		// from a to f.
		switch(pIndiceMembre)
		{
			case 0:
			{
				pMembre.m_refMembre = mWD_latitude;
				pMembre.m_strNomMembre = "mWD_latitude";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "latitude";
				pMembre.m_bSerialisable = true;
				// The serialization key, not the field name, identifies the member in serialized
				// form, so each key must stay unique within the structure.
				pMembre.m_strNomSerialisation = "a";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 1:
			{
				pMembre.m_refMembre = mWD_longitude;
				pMembre.m_strNomMembre = "mWD_longitude";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "longitude";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "b";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 2:
			{
				pMembre.m_refMembre = mWD_dateheure;
				pMembre.m_strNomMembre = "mWD_dateheure";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dateheure";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "c";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 3:
			{
				pMembre.m_refMembre = mWD_dureeEnMs;
				pMembre.m_strNomMembre = "mWD_dureeEnMs";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "dureeEnMs";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "d";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 4:
			{
				pMembre.m_refMembre = mWD_Altitude;
				pMembre.m_strNomMembre = "mWD_Altitude";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "Altitude";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "e";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

			case 5:
			{
				pMembre.m_refMembre = mWD_FrequenceCardiaque;
				pMembre.m_strNomMembre = "mWD_FrequenceCardiaque";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "FrequenceCardiaque";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = "f";
				pMembre.m_strMapping = null;
				pMembre.m_nOptCopie = 0;
				pMembre.m_nOptCopieEltTableau = 0;
				return true;
			}

		}
		// Indices past the six local members are rebased for the superclass: index 6 reaches it as
		// 0 and index 7 as 1.
		return super.getMembreByIndex(pIndiceMembre - 6, pMembre );
	}

	@Override
	protected WDPropriete getProprieteByName( String pNomPropriete )
	{
		return super.getProprieteByName(pNomPropriete );
	}

	@Override
	protected WDPropriete getProprieteByIndex( int pIndicePropriete )
	{
		// No properties are declared here, so property indices pass through unshifted.
		return super.getProprieteByIndex(pIndicePropriete + 0 );
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
