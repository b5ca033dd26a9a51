/*
 * Holds a record of 22 typed runtime values (integers, reals, date-times, booleans, Unicode
 * strings and one array of GWDCSTDataPositionGPS structures) that the runtime reaches by name or
 * by position instead of through Java accessors. getMembreByName maps a lowercase member name to
 * the matching field object. getMembreByIndex fills a WDClasse.Membre descriptor for positions 0
 * to 21 with the field, its Java and WL names and a one-letter serialization key. Both lookups
 * pass anything they do not recognise to WDStructure, and index lookups are rebased past these 22
 * members. Project and element-set lookups both resolve to the GWDPCarbon_Green_dz singleton.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Every member is allocated by its field initializer, so no member reference is null after
 * construction. Both lookup methods return these field objects themselves, not copies, so a change
 * made through a returned reference is a change to this structure.
 */
class GWDCSTDataTrajet extends WDStructure
{
	/**
	 * Each field is declared as WDObjet but is initialised with a concrete runtime type, such as
	 * WDEntier8 here and WDEntier4, WDReel, WDDateHeure, WDBooleen or WDChaineU below. Swapping
	 * the instance for another type changes what the name and index lookups hand back.
	 */
	public WDObjet mWD_IDTrajet = new WDEntier8();
	public WDObjet mWD_DateHeureDebut = new WDDateHeure();
	public WDObjet mWD_DateHeureFin = new WDDateHeure();
	public WDObjet mWD_Sport = new WDEntier4();
	public WDObjet mWD_Distance = new WDReel();
	public WDObjet mWD_VitesseMoyenne = new WDReel();
	public WDObjet mWD_CaloriesPerdues = new WDEntier4();
	public WDObjet mWD_Duree = new WDEntier4();
	public WDObjet mWD_Termine = new WDBooleen();
	/**
	 * Array member whose element instances come from the anonymous IWDAllocateur below rather than
	 * from a fixed Java class, which ties every element it builds to GWDCSTDataPositionGPS.
	 */
	public WDObjet mWD_tabPositionGPS = new WDTableauSimple(1,new int[] { 0 },0,new IWDAllocateur()
	{
		@Override
		public WDObjet creerInstance()
		{
			// Builds a new structure on every call, so two elements never share one instance.
			return new GWDCSTDataPositionGPS();
		}
		
		@Override
		public Class getClasseWD()
		{
			// The reported class must stay in step with the type that creerInstance builds.
			return GWDCSTDataPositionGPS.class;
		}
		
		@Override
		public int getTypeWL()
		{
			// Returned as a fixed constant; it is not derived from the element class.
			return 36;
		}
		
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	;});
	public WDObjet mWD_AltitudeSynchronise = new WDBooleen();
	public WDObjet mWD_AltitudeGain = new WDReel();
	public WDObjet mWD_AltitudePerte = new WDReel();
	public WDObjet mWD_AltitudeMin = new WDReel();
	public WDObjet mWD_AltitudeMax = new WDReel();
	public WDObjet mWD_nNBPositions = new WDEntier4();
	public WDObjet mWD_ModificationManuelle = new WDBooleen();
	public WDObjet mWD_DateHeureDebutUtilisateur = new WDDateHeure();
	public WDObjet mWD_ImportGPX = new WDBooleen();
	public WDObjet mWD_LibelleTrajet = new WDChaineU();
	public WDObjet mWD_MediaCouverture = new WDChaineU();
	public WDObjet mWD_NBMedia = new WDEntier4();

	/**
	 * The body is empty because Java runs the field initializers after the superclass constructor
	 * and before this body.
	 */
	public GWDCSTDataTrajet()
	{
	}

	/**
	 * Compares _sNom with case-sensitive equals against all-lowercase spellings, so a caller must
	 * pass the name already lowercased; "IDTrajet" would not match and would go to the superclass.
	 * The first match returns the field object itself. A null _sNom throws NullPointerException at
	 * the first equals call.
	 */
	@Override
	protected WDObjet getMembreByName(String _sNom)
	{
		if(_sNom.equals("idtrajet"))
		{
			return this.mWD_IDTrajet;
		}
		if(_sNom.equals("dateheuredebut"))
		{
			return this.mWD_DateHeureDebut;
		}
		if(_sNom.equals("dateheurefin"))
		{
			return this.mWD_DateHeureFin;
		}
		if(_sNom.equals("sport"))
		{
			return this.mWD_Sport;
		}
		if(_sNom.equals("distance"))
		{
			return this.mWD_Distance;
		}
		if(_sNom.equals("vitessemoyenne"))
		{
			return this.mWD_VitesseMoyenne;
		}
		if(_sNom.equals("caloriesperdues"))
		{
			return this.mWD_CaloriesPerdues;
		}
		if(_sNom.equals("duree"))
		{
			// The key here is the unaccented "duree", while the WL name registered for index 7 is
			// "Durée". The same holds for "termine" and "Terminé" just below.
			return this.mWD_Duree;
		}
		if(_sNom.equals("termine"))
		{
			return this.mWD_Termine;
		}
		if(_sNom.equals("tabpositiongps"))
		{
			return this.mWD_tabPositionGPS;
		}
		if(_sNom.equals("altitudesynchronise"))
		{
			return this.mWD_AltitudeSynchronise;
		}
		if(_sNom.equals("altitudegain"))
		{
			return this.mWD_AltitudeGain;
		}
		if(_sNom.equals("altitudeperte"))
		{
			return this.mWD_AltitudePerte;
		}
		if(_sNom.equals("altitudemin"))
		{
			return this.mWD_AltitudeMin;
		}
		if(_sNom.equals("altitudemax"))
		{
			return this.mWD_AltitudeMax;
		}
		if(_sNom.equals("nnbpositions"))
		{
			return this.mWD_nNBPositions;
		}
		if(_sNom.equals("modificationmanuelle"))
		{
			return this.mWD_ModificationManuelle;
		}
		if(_sNom.equals("dateheuredebututilisateur"))
		{
			return this.mWD_DateHeureDebutUtilisateur;
		}
		if(_sNom.equals("importgpx"))
		{
			return this.mWD_ImportGPX;
		}
		if(_sNom.equals("libelletrajet"))
		{
			return this.mWD_LibelleTrajet;
		}
		if(_sNom.equals("mediacouverture"))
		{
			return this.mWD_MediaCouverture;
		}
		if(_sNom.equals("nbmedia"))
		{
			return this.mWD_NBMedia;
		}
		return super.getMembreByName(_sNom);
	}

	@Override
	protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _membre)
	{
		// Each case fills all nine descriptor fields for one member and returns true. The case
		// number follows declaration order, and m_strNomSerialisation takes the letters a to v in
		// that same order, so inserting or reordering a member shifts the key of every member
		// after it.
		switch(_nIndice)
		{
			// All 22 members are flagged as instance members and serialisable, with a null mapping
			// and both copy options at 0.
			case 0:
				_membre.m_refMembre = this.mWD_IDTrajet;
				_membre.m_strNomMembre = "mWD_IDTrajet";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "IDTrajet";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "a";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				_membre.m_refMembre = this.mWD_DateHeureDebut;
				_membre.m_strNomMembre = "mWD_DateHeureDebut";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "DateHeureDebut";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "b";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 2:
				_membre.m_refMembre = this.mWD_DateHeureFin;
				_membre.m_strNomMembre = "mWD_DateHeureFin";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "DateHeureFin";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "c";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 3:
				_membre.m_refMembre = this.mWD_Sport;
				_membre.m_strNomMembre = "mWD_Sport";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "Sport";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "d";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 4:
				_membre.m_refMembre = this.mWD_Distance;
				_membre.m_strNomMembre = "mWD_Distance";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "Distance";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "e";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 5:
				_membre.m_refMembre = this.mWD_VitesseMoyenne;
				_membre.m_strNomMembre = "mWD_VitesseMoyenne";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "VitesseMoyenne";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "f";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 6:
				_membre.m_refMembre = this.mWD_CaloriesPerdues;
				_membre.m_strNomMembre = "mWD_CaloriesPerdues";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "CaloriesPerdues";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "g";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 7:
				_membre.m_refMembre = this.mWD_Duree;
				_membre.m_strNomMembre = "mWD_Duree";
				_membre.m_bStatique = false;
				// The WL name carries an accent that the lowercase key in getMembreByName does
				// not.
				_membre.m_strNomMembreWL = "Durée";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "h";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 8:
				_membre.m_refMembre = this.mWD_Termine;
				_membre.m_strNomMembre = "mWD_Termine";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "Terminé";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "i";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 9:
				// Registers the array object itself; its elements are the structures built by the
				// allocator on the field.
				_membre.m_refMembre = this.mWD_tabPositionGPS;
				_membre.m_strNomMembre = "mWD_tabPositionGPS";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "tabPositionGPS";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "j";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 10:
				_membre.m_refMembre = this.mWD_AltitudeSynchronise;
				_membre.m_strNomMembre = "mWD_AltitudeSynchronise";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "AltitudeSynchronise";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "k";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 11:
				_membre.m_refMembre = this.mWD_AltitudeGain;
				_membre.m_strNomMembre = "mWD_AltitudeGain";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "AltitudeGain";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "l";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 12:
				_membre.m_refMembre = this.mWD_AltitudePerte;
				_membre.m_strNomMembre = "mWD_AltitudePerte";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "AltitudePerte";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "m";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 13:
				_membre.m_refMembre = this.mWD_AltitudeMin;
				_membre.m_strNomMembre = "mWD_AltitudeMin";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "AltitudeMin";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "n";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 14:
				_membre.m_refMembre = this.mWD_AltitudeMax;
				_membre.m_strNomMembre = "mWD_AltitudeMax";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "AltitudeMax";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "o";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 15:
				_membre.m_refMembre = this.mWD_nNBPositions;
				_membre.m_strNomMembre = "mWD_nNBPositions";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "nNBPositions";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "p";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 16:
				_membre.m_refMembre = this.mWD_ModificationManuelle;
				_membre.m_strNomMembre = "mWD_ModificationManuelle";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "ModificationManuelle";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "q";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 17:
				_membre.m_refMembre = this.mWD_DateHeureDebutUtilisateur;
				_membre.m_strNomMembre = "mWD_DateHeureDebutUtilisateur";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "DateHeureDebutUtilisateur";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "r";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 18:
				_membre.m_refMembre = this.mWD_ImportGPX;
				_membre.m_strNomMembre = "mWD_ImportGPX";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "ImportGPX";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "s";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 19:
				_membre.m_refMembre = this.mWD_LibelleTrajet;
				_membre.m_strNomMembre = "mWD_LibelleTrajet";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "LibelleTrajet";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "t";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 20:
				_membre.m_refMembre = this.mWD_MediaCouverture;
				_membre.m_strNomMembre = "mWD_MediaCouverture";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "MediaCouverture";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "u";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 21:
				_membre.m_refMembre = this.mWD_NBMedia;
				_membre.m_strNomMembre = "mWD_NBMedia";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "NBMedia";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = "v";
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
		}
		// Indices past 21 belong to the superclass. Subtracting 22 rebases them, so 22 becomes the
		// superclass's 0 and 23 becomes 1. A negative index also reaches this line and arrives
		// still negative, so -1 becomes -23.
		return super.getMembreByIndex(_nIndice - 22, _membre);
	}

	/**
	 * No properties are declared here, so lookup by name is left entirely to WDStructure.
	 */
	@Override
	protected WDPropriete getProprieteByName(String _sNom)
	{
		return super.getProprieteByName(_sNom);
	}

	/**
	 * With no properties declared, the offset is 0 and indices reach the superclass unchanged.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int _nIndice)
	{
		return super.getProprieteByIndex(_nIndice - 0);
	}

	/**
	 * Fixed at 1 for every instance; no member value affects it.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Returns the GWDPCarbon_Green_dz singleton, the same object that getEnsemble returns.
	 */
	public WDProjet getProjet()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}

	/**
	 * Returns the same singleton as getProjet, seen here through IWDEnsembleElement.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCarbon_Green_dz.getInstance();
	}
}
