/*
 * Describes one stored query over the Modéle table to the query engine it extends. It selects five
 * columns, filtered by a single LIKE on the designation. The getters give its resource id, its
 * names, the table for each index and the SQL text, and initArbre rebuilds the matching clause
 * tree on each call. The table name is written with the same unicode escape in every string, so
 * all the places that name it agree.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_model extends WDDescRequeteWDR
{

	@Override
	public int getIdWDR()
	{
		// Points at the packaged resource req_model, the same name that getNomFichierWDR returns.
		return com.branovio.carbongreendz2.R.raw.req_model;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_model";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_model";
	}

	@Override
	public String getAliasFichier(int p_id)
	{
		// Index 0 is the only table; any other index returns null, as it does in getNomFichier.
		if(p_id == 0)
			return "Mod\u00e9le";
		return null;
	}

	@Override
	public String getNomFichier(int p_id)
	{
		if(p_id == 0)
			return "Mod\u00e9le";
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// There is one placeholder, #0 for ParamDesignation, and it is wrapped in percent signs so
		// the designation can match anywhere.
		return " SELECT  "
			 + "Mod\u00e9le.code_modele AS code_modele,\t "
			 + "Mod\u00e9le.Designation AS Designation,\t "
			 + "Mod\u00e9le.CODE_MARQUE AS CODE_MARQUE,\t "
			 + "Mod\u00e9le.Motorisation AS Motorisation,\t "
			 + "Mod\u00e9le.IMAGE AS IMAGE"
			 + "  FROM  Mod\u00e9le  WHERE   Mod\u00e9le.Designation LIKE %{ParamDesignation#0}%";
	}


	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select queryselect0;
		From queryFrom1;
		Requete query;


		queryselect0 = new Select();
		// The columns follow the SQL select list in order, from code_modele to IMAGE, each aliased
		// to its own name.
		queryselect0.setType(1);
			Rubrique rub2 = new Rubrique();
			rub2.setNom("code_modele");
			rub2.setAlias("code_modele");
			rub2.setNomFichier("Mod\u00e9le");
			rub2.setAliasFichier("Mod\u00e9le");
		queryselect0.ajouterElement(rub2);
			Rubrique rub3 = new Rubrique();
			rub3.setNom("Designation");
			rub3.setAlias("Designation");
			rub3.setNomFichier("Mod\u00e9le");
			rub3.setAliasFichier("Mod\u00e9le");
		queryselect0.ajouterElement(rub3);
			Rubrique rub4 = new Rubrique();
			rub4.setNom("CODE_MARQUE");
			rub4.setAlias("CODE_MARQUE");
			rub4.setNomFichier("Mod\u00e9le");
			rub4.setAliasFichier("Mod\u00e9le");
		queryselect0.ajouterElement(rub4);
			Rubrique rub5 = new Rubrique();
			rub5.setNom("Motorisation");
			rub5.setAlias("Motorisation");
			rub5.setNomFichier("Mod\u00e9le");
			rub5.setAliasFichier("Mod\u00e9le");
		queryselect0.ajouterElement(rub5);
			Rubrique rub6 = new Rubrique();
			rub6.setNom("IMAGE");
			rub6.setAlias("IMAGE");
			rub6.setNomFichier("Mod\u00e9le");
			rub6.setAliasFichier("Mod\u00e9le");
		queryselect0.ajouterElement(rub6);
		queryFrom1 = new From();
			Fichier ff7 = new Fichier();
			ff7.setNom("Mod\u00e9le");
			ff7.setAlias("Mod\u00e9le");
		queryFrom1.ajouterElement(ff7);
		query = new Requete(1);
		query.ajouterClause(queryselect0);
		query.ajouterClause(queryFrom1);
				// With only one condition, the LIKE expression is built before the Where clause
				// and placed in it directly, with no AND node around it.
				Expression E10 =
					new Expression(32,
					"LIKE",
					"Mod\u00e9le.Designation LIKE %{ParamDesignation}%");
					// Only the contains flag is "1", which matches the %...% pattern.
					E10.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
					E10.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
					E10.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
					E10.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
					E10.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
					E10.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
						Rubrique rub13 = new Rubrique();
						// The column name is qualified with the table, while its alias is not.
						rub13.setNom("Mod\u00e9le.Designation");
						rub13.setAlias("Designation");
						rub13.setNomFichier("Mod\u00e9le");
						rub13.setAliasFichier("Mod\u00e9le");
					E10.ajouterElement(rub13);
						Parametre params14 = new Parametre();
						params14.setNom("ParamDesignation");
					E10.ajouterElement(params14);
			Where queryWhere9 = new Where();
			queryWhere9.ajouterElement(E10);
		query.ajouterClause(queryWhere9);
			// Type, record count and offset are all left at zero, the same as in the marque query.
			Limit queryLimit16 = new Limit();
			queryLimit16.setType(0);
			queryLimit16.setNbEnregs(0);
			queryLimit16.setOffset(0);
		query.ajouterClause(queryLimit16);

		return query;
	}

}
