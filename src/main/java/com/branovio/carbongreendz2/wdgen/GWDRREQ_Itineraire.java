/*
 * Describes one stored query that reads the GPS points of a single trip from the PositionGPS file,
 * sorted by time. initArbre builds the query as a tree of nodes: a Select with seven columns, a
 * From with the one file, a Where comparing IDTrajet with the parameter pIDTrajet, an OrderBy on
 * dateheure and a Limit. getCodeSQLOriginal returns the same query as SQL text, so the two must be
 * changed together. The file-name lookups and getIdWDR tie the description to the file and to the
 * req_itineraire raw resource.
 */
package com.branovio.carbongreendz2.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Itineraire extends WDDescRequeteWDR
{
	
	@Override
	public String getAliasFichier(int p_id)
	{
		// The query uses exactly one file: id 0 maps to PositionGPS, and any other id falls
		// through to null.
		switch(p_id)
		{
		case 0:
			return "PositionGPS";
		}
		return null;
	}
	
	@Override
	public String getNomFichier(int p_id)
	{
		switch(p_id)
		{
		case 0:
			return "PositionGPS";
		}
		return null;
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "req_itineraire";
	}
	
	@Override
	public String getNomLogique()
	{
		return "REQ_Itin\u00e9raire";
	}
	
	@Override
	public int getIdWDR()
	{
		// Points to the raw Android resource generated for req_itineraire, matching
		// getNomFichierWDR.
		return com.branovio.carbongreendz2.R.raw.req_itineraire;
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select _pSelect1 = new WDDescRequeteWDR.Select();
		// The seven columns that follow are added in the same order as in the SQL text; that order
		// fixes their positions, counted from 0.
		_pSelect1.setType(1);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant1 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant1.setNom("latitude");
		_pSelect1_Enfant1.setAlias("latitude");
		_pSelect1_Enfant1.setNomFichier("PositionGPS");
		_pSelect1_Enfant1.setAliasFichier("PositionGPS");
		_pSelect1.ajouterElement(_pSelect1_Enfant1);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant2 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant2.setNom("longitude");
		_pSelect1_Enfant2.setAlias("longitude");
		_pSelect1_Enfant2.setNomFichier("PositionGPS");
		_pSelect1_Enfant2.setAliasFichier("PositionGPS");
		_pSelect1.ajouterElement(_pSelect1_Enfant2);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant3 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant3.setNom("dateheure");
		_pSelect1_Enfant3.setAlias("dateheure");
		_pSelect1_Enfant3.setNomFichier("PositionGPS");
		_pSelect1_Enfant3.setAliasFichier("PositionGPS");
		_pSelect1.ajouterElement(_pSelect1_Enfant3);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant4 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant4.setNom("IDPositionGPS");
		_pSelect1_Enfant4.setAlias("IDPositionGPS");
		_pSelect1_Enfant4.setNomFichier("PositionGPS");
		_pSelect1_Enfant4.setAliasFichier("PositionGPS");
		_pSelect1.ajouterElement(_pSelect1_Enfant4);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant5 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant5.setNom("dureeEnMs");
		_pSelect1_Enfant5.setAlias("dureeEnMs");
		_pSelect1_Enfant5.setNomFichier("PositionGPS");
		_pSelect1_Enfant5.setAliasFichier("PositionGPS");
		_pSelect1.ajouterElement(_pSelect1_Enfant5);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant6 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant6.setNom("Altitude");
		_pSelect1_Enfant6.setAlias("Altitude");
		_pSelect1_Enfant6.setNomFichier("PositionGPS");
		_pSelect1_Enfant6.setAliasFichier("PositionGPS");
		_pSelect1.ajouterElement(_pSelect1_Enfant6);
		WDDescRequeteWDR.Rubrique _pSelect1_Enfant7 = new WDDescRequeteWDR.Rubrique();
		_pSelect1_Enfant7.setNom("FrequenceCardiaque");
		_pSelect1_Enfant7.setAlias("FrequenceCardiaque");
		_pSelect1_Enfant7.setNomFichier("PositionGPS");
		_pSelect1_Enfant7.setAliasFichier("PositionGPS");
		_pSelect1.ajouterElement(_pSelect1_Enfant7);
		WDDescRequeteWDR.From _pFrom1 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier _pFichier1 = new WDDescRequeteWDR.Fichier();
		_pFichier1.setNom("PositionGPS");
		_pFichier1.setAlias("PositionGPS");
		_pFrom1.ajouterElement(_pFichier1);
		WDDescRequeteWDR.Where _pWhere1 = new WDDescRequeteWDR.Where();
		// The parameter is named pIDTrajet here and in the node below, so a caller must supply a
		// value under that name or no trip can be matched.
		WDDescRequeteWDR.Expression _pExpression1 = new WDDescRequeteWDR.Expression(9, "=", "PositionGPS.IDTrajet = {pIDTrajet}");
		WDDescRequeteWDR.Rubrique _pRubrique1 = new WDDescRequeteWDR.Rubrique();
		_pRubrique1.setNom("PositionGPS.IDTrajet");
		_pRubrique1.setAlias("IDTrajet");
		_pRubrique1.setNomFichier("PositionGPS");
		_pRubrique1.setAliasFichier("PositionGPS");
		_pExpression1.ajouterElement(_pRubrique1);
		WDDescRequeteWDR.Parametre _pParametre1 = new WDDescRequeteWDR.Parametre();
		_pParametre1.setNom("pIDTrajet");
		_pExpression1.ajouterElement(_pParametre1);
		_pWhere1.ajouterElement(_pExpression1);
		WDDescRequeteWDR.OrderBy _pOrderBy1 = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique _pRubrique2 = new WDDescRequeteWDR.Rubrique();
		_pRubrique2.setNom("dateheure");
		_pRubrique2.setAlias("dateheure");
		_pRubrique2.setNomFichier("PositionGPS");
		_pRubrique2.setAliasFichier("PositionGPS");
		// The SQL text sorts this column ASC, and the sort option here is 0.
		_pRubrique2.ajouterOption(EWDOptionRequete.TRI, "0");
		// 2 is dateheure's position in the select list: latitude is 0, longitude 1, dateheure 2.
		_pRubrique2.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		_pOrderBy1.ajouterElement(_pRubrique2);
		WDDescRequeteWDR.Limit _pLimit1 = new WDDescRequeteWDR.Limit();
		// The SQL text has no LIMIT clause; the limit node is still added, with type, count and
		// offset all 0.
		_pLimit1.setType(0);
		_pLimit1.setNbEnregs(0);
		_pLimit1.setOffset(0);
		WDDescRequeteWDR.Requete _pRequete = new WDDescRequeteWDR.Requete(1);
		// Clauses are added in SQL order: select, from, where, order by, then limit.
		_pRequete.ajouterClause(_pSelect1);
		_pRequete.ajouterClause(_pFrom1);
		_pRequete.ajouterClause(_pWhere1);
		_pRequete.ajouterClause(_pOrderBy1);
		_pRequete.ajouterClause(_pLimit1);
		return _pRequete;
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Unlike the template in the Where node, the placeholder here carries a #0 suffix.
		return " SELECT  PositionGPS.latitude AS latitude,\t PositionGPS.longitude AS longitude,\t PositionGPS.dateheure AS dateheure,\t PositionGPS.IDPositionGPS AS IDPositionGPS,\t PositionGPS.dureeEnMs AS dureeEnMs,\t PositionGPS.Altitude AS Altitude,\t PositionGPS.FrequenceCardiaque AS FrequenceCardiaque  FROM  PositionGPS  WHERE   PositionGPS.IDTrajet = {pIDTrajet#0}  ORDER BY  dateheure ASC";
	}
}
