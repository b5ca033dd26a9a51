// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** HF functions on the project's database. */
public class WDAPIHF
{
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return WDProjet.getProjetCourant().getBase().getFichier(nom);
	}

	public static WDDescRequeteWDR getRequeteSansCasseNiAccent(String nom)
	{
		return (WDDescRequeteWDR) getFichierSansCasseNiAccent(nom);
	}

	/** An item named without its file: the search key of the file it is used with. */
	public static WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDRubriqueHF(null, nom);
	}

	/** Reads the first record whose item equals the value; hTrouve tells whether there was one. */
	public static void hLitRecherchePremier(WDFichierHF fichier, WDRubriqueHF rubrique, WDObjet valeur)
	{
		fichier.litRecherchePremier(rubrique.getNom(), valeur);
	}

	public static WDObjet hTrouve(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.isTrouve());
	}

	public static void hModifie(WDFichierHF fichier)
	{
		fichier.modifie();
	}

	public static void hExecuteRequete(WDDescRequeteWDR requete)
	{
		requete.executer();
	}
}
