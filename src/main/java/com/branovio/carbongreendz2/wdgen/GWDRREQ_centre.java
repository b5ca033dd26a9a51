/*
 * Describes a stored query that lists centres from the Centre file whose Designation contains a
 * given text. initArbre builds it as a tree of nodes: a Select with five columns, a From on
 * Centre, a Where holding a LIKE expression on Designation with the parameter ParamDesignation,
 * and a Limit. getCodeSQLOriginal holds the same query as SQL text, so the two must be kept in
 * step. There is no ORDER BY, so this query sets no row order.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_centre extends WDDescRequeteWDR
{
	
	@Override
	public String getAliasFichier(int p_id)
	{
		// Only id 0 is a valid file index and maps to Centre; any other id returns null.
		switch(p_id)
		{
		case 0:
			return "Centre";
		}
		return null;
	}
	
	@Override
	public String getNomFichier(int p_id)
	{
		switch(p_id)
		{
		case 0:
			return "Centre";
		}
		return null;
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "req_centre";
	}
	
	@Override
	public String getNomLogique()
	{
		return "REQ_centre";
	}
	
	@Override
	public int getIdWDR()
	{
		// Raw resource for req_centre, the name returned by getNomFichierWDR.
		return com.branovio.carbongreendz2.R.raw.req_centre;
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select _pSelect1 = new WDDescRequeteWDR.Select();
		_pSelect1.setType(1);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant1 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant1.setNom("IDCentre");
		_pSelect1_Enfant1.setAlias("IDCentre");
		_pSelect1_Enfant1.setNomFichier("Centre");
		_pSelect1_Enfant1.setAliasFichier("Centre");
		_pSelect1.ajouterElement(_pSelect1_Enfant1);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant2 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant2.setNom("cODE_centre");
		_pSelect1_Enfant2.setAlias("cODE_centre");
		_pSelect1_Enfant2.setNomFichier("Centre");
		_pSelect1_Enfant2.setAliasFichier("Centre");
		_pSelect1.ajouterElement(_pSelect1_Enfant2);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant3 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant3.setNom("Designation");
		_pSelect1_Enfant3.setAlias("Designation");
		_pSelect1_Enfant3.setNomFichier("Centre");
		_pSelect1_Enfant3.setAliasFichier("Centre");
		_pSelect1.ajouterElement(_pSelect1_Enfant3);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant4 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant4.setNom("ADRESSE");
		_pSelect1_Enfant4.setAlias("ADRESSE");
		_pSelect1_Enfant4.setNomFichier("Centre");
		_pSelect1_Enfant4.setAliasFichier("Centre");
		_pSelect1.ajouterElement(_pSelect1_Enfant4);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant5 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant5.setNom("telephone");
		_pSelect1_Enfant5.setAlias("telephone");
		_pSelect1_Enfant5.setNomFichier("Centre");
		_pSelect1_Enfant5.setAliasFichier("Centre");
		_pSelect1.ajouterElement(_pSelect1_Enfant5);
		WDDescRequeteWDR.From _pFrom1 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier _pFichier1 = new WDDescRequeteWDR.Fichier();
		_pFichier1.setNom("Centre");
		_pFichier1.setAlias("Centre");
		_pFrom1.ajouterElement(_pFichier1);
		WDDescRequeteWDR.Where _pWhere1 = new WDDescRequeteWDR.Where();
		// The %...% around the parameter makes this a contains match: with ParamDesignation "ab",
		// a Designation such as "xaby" passes.
		WDDescRequeteWDR.Expression _pExpression1 = new WDDescRequeteWDR.Expression(32, "LIKE", "Centre.Designation LIKE %{ParamDesignation}%");
		_pExpression1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		_pExpression1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		// Of the four match modes, only the contains flag is 1; the starts-with, ends-with and NOT
		// flags are 0, in line with the %...% pattern.
		_pExpression1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		_pExpression1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		_pExpression1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		_pExpression1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		WDDescRequeteWDR.Rubrique _pRubrique1 = new WDDescRequeteWDR.Rubrique();
		_pRubrique1.setNom("Centre.Designation");
		_pRubrique1.setAlias("Designation");
		_pRubrique1.setNomFichier("Centre");
		_pRubrique1.setAliasFichier("Centre");
		_pExpression1.ajouterElement(_pRubrique1);
		WDDescRequeteWDR.Parametre _pParametre1 = new WDDescRequeteWDR.Parametre();
		// The name must match the {ParamDesignation} placeholder in the expression text for the
		// value to be bound.
		_pParametre1.setNom("ParamDesignation");
		_pExpression1.ajouterElement(_pParametre1);
		_pWhere1.ajouterElement(_pExpression1);
		WDDescRequeteWDR.Limit _pLimit1 = new WDDescRequeteWDR.Limit();
		// The SQL text has no LIMIT clause; type, count and offset are all left at 0.
		_pLimit1.setType(0);
		_pLimit1.setNbEnregs(0);
		_pLimit1.setOffset(0);
		WDDescRequeteWDR.Requete _pRequete = new WDDescRequeteWDR.Requete(1);
		_pRequete.ajouterClause(_pSelect1);
		_pRequete.ajouterClause(_pFrom1);
		_pRequete.ajouterClause(_pWhere1);
		// The Where clause is followed directly by the limit, since this query has no ORDER BY.
		_pRequete.ajouterClause(_pLimit1);
		return _pRequete;
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  Centre.IDCentre AS IDCentre,\t Centre.cODE_centre AS cODE_centre,\t Centre.Designation AS Designation,\t Centre.ADRESSE AS ADRESSE,\t Centre.telephone AS telephone  FROM  Centre  WHERE   Centre.Designation LIKE %{ParamDesignation#0}%";
	}
}
