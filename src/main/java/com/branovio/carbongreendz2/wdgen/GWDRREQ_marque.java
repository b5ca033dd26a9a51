/*
 * Describes one stored query over the marque table to the query engine it extends. The getters
 * report its resource id, its names, the table name and alias for each index, and the original SQL
 * text. initArbre builds the same query as a fresh tree of clause objects each time it is called.
 * The SQL text and the tree must stay in step, including the parameter names ParamDesignation and
 * ParamCODE_MARQUE.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_marque extends WDDescRequeteWDR
{

	@Override
	public int getIdWDR()
	{
		// Points at the packaged resource req_marque, the same name that getNomFichierWDR returns.
		return com.branovio.carbongreendz2.R.raw.req_marque;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_marque";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_marque";
	}

	@Override
	public String getAliasFichier(int p_id)
	{
		// Only index 0 is mapped because the query reads a single table, so any other index
		// returns null; getNomFichier follows the same rule.
		if(p_id == 0)
			return "marque";
		return null;
	}

	@Override
	public String getNomFichier(int p_id)
	{
		if(p_id == 0)
			return "marque";
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders carry a position suffix, #0 for the designation and #1 for the brand code,
		// while initArbre names the same parameters without it. The percent signs let the
		// designation match anywhere in the text.
		return " SELECT  "
			 + "marque.Designation AS Designation,\t "
			 + "marque.CODE_MARQUE AS CODE_MARQUE,\t "
			 + "marque.logo_lien AS logo_lien,\t "
			 + "marque.logo AS logo"
			 + "  FROM  marque  WHERE   marque.Designation LIKE %{ParamDesignation#0}% AND\tmarque.CODE_MARQUE = {ParamCODE_MARQUE#1}";
	}


	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select queryselect0;
		From queryFrom1;
		Requete query;


		// The four columns are added in the same order as the SQL select list, each aliased to its
		// own name.
		queryselect0 = new Select();
		queryselect0.setType(1);
			Rubrique rub2 = new Rubrique();
			rub2.setNom("Designation");
			rub2.setAlias("Designation");
			rub2.setNomFichier("marque");
			rub2.setAliasFichier("marque");
		queryselect0.ajouterElement(rub2);
			Rubrique rub3 = new Rubrique();
			rub3.setNom("CODE_MARQUE");
			rub3.setAlias("CODE_MARQUE");
			rub3.setNomFichier("marque");
			rub3.setAliasFichier("marque");
		queryselect0.ajouterElement(rub3);
			Rubrique rub4 = new Rubrique();
			rub4.setNom("logo_lien");
			rub4.setAlias("logo_lien");
			rub4.setNomFichier("marque");
			rub4.setAliasFichier("marque");
		queryselect0.ajouterElement(rub4);
			Rubrique rub5 = new Rubrique();
			rub5.setNom("logo");
			rub5.setAlias("logo");
			rub5.setNomFichier("marque");
			rub5.setAliasFichier("marque");
		queryselect0.ajouterElement(rub5);
		queryFrom1 = new From();
			Fichier ff6 = new Fichier();
			ff6.setNom("marque");
			ff6.setAlias("marque");
		queryFrom1.ajouterElement(ff6);
		// Clauses are attached in the order they appear in the SQL: select, from, where, then
		// limit.
		query = new Requete(1);
		query.ajouterClause(queryselect0);
		query.ajouterClause(queryFrom1);
			Where queryWhere8 = new Where();
				// The AND node takes both comparisons as children, so a row must satisfy the LIKE
				// and the equality.
				Expression E9 =
					new Expression(24,
					"AND",
					"marque.Designation LIKE %{ParamDesignation}%\r\n\tAND\tmarque.CODE_MARQUE = {ParamCODE_MARQUE}");
					Expression E11 =
					new Expression(32,
					"LIKE",
					"marque.Designation LIKE %{ParamDesignation}%");
					// Only the contains flag is "1", which matches the %...% wrapping; case
					// sensitivity, starts-with, ends-with and negation are all "0".
					E11.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
					E11.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
					E11.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
					E11.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
					E11.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
					E11.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
						Rubrique rub14 = new Rubrique();
						// The column name is qualified with the table here, while its alias is
						// not.
						rub14.setNom("marque.Designation");
						rub14.setAlias("Designation");
						rub14.setNomFichier("marque");
						rub14.setAliasFichier("marque");
					E11.ajouterElement(rub14);
						Parametre params15 = new Parametre();
						params15.setNom("ParamDesignation");
					E11.ajouterElement(params15);
				E9.ajouterElement(E11);
					Expression E17 =
					new Expression(9,
					"=",
					"marque.CODE_MARQUE = {ParamCODE_MARQUE}");
						Rubrique rub19 = new Rubrique();
						rub19.setNom("marque.CODE_MARQUE");
						rub19.setAlias("CODE_MARQUE");
						rub19.setNomFichier("marque");
						rub19.setAliasFichier("marque");
					E17.ajouterElement(rub19);
						Parametre params20 = new Parametre();
						params20.setNom("ParamCODE_MARQUE");
					E17.ajouterElement(params20);
				E9.ajouterElement(E17);
			queryWhere8.ajouterElement(E9);
		query.ajouterClause(queryWhere8);
			Limit queryLimit22 = new Limit();
			queryLimit22.setType(0);
			// The record count and the offset are both left at zero.
			queryLimit22.setNbEnregs(0);
			queryLimit22.setOffset(0);
		query.ajouterClause(queryLimit22);

		return query;
	}

}
