// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A query of the project: its tree (initArbre) is turned into SQL run on the HF database, with the
 * parameters bound as values. A condition whose parameter was not set is dropped, and the
 * parameters are cleared after each run. The query is browsed like a file.
 */
public abstract class WDDescRequeteWDR extends WDFichierHF
{
	public static class Noeud
	{
		final List<Noeud> m_elements = new ArrayList<>();
		final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);
		String m_nom;
		String m_alias;

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		public void setAlias(String alias)
		{
			m_alias = alias;
		}

		public void setType(int type)
		{
		}

		public void ajouterElement(Noeud element)
		{
			m_elements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}

		boolean option(EWDOptionRequete option)
		{
			return "1".equals(m_options.get(option));
		}
	}

	public static class Select extends Noeud
	{
	}

	public static class From extends Noeud
	{
	}

	public static class Where extends Noeud
	{
	}

	public static class OrderBy extends Noeud
	{
	}

	public static class Fichier extends Noeud
	{
	}

	public static class Parametre extends Noeud
	{
	}

	public static class Rubrique extends Noeud
	{
		String m_nomFichier;

		public void setNomFichier(String nomFichier)
		{
			m_nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
		}
	}

	public static class Limit extends Noeud
	{
		int m_nbEnregs;
		int m_offset;

		public void setNbEnregs(int nbEnregs)
		{
			m_nbEnregs = nbEnregs;
		}

		public void setOffset(int offset)
		{
			m_offset = offset;
		}
	}

	public static class Expression extends Noeud
	{
		final String m_operateur;

		public Expression(int type, String operateur, String texte)
		{
			m_operateur = operateur;
		}
	}

	public static class Requete extends Noeud
	{
		public Requete(int type)
		{
		}

		public void ajouterClause(Noeud clause)
		{
			ajouterElement(clause);
		}
	}

	private final Map<String, WDObjet> m_parametres = new HashMap<>();
	private final List<String> m_nomsParametres = new ArrayList<>();
	private List<Map<String, Object>> m_resultat;
	private Requete m_arbre;

	public WDDescRequeteWDR()
	{
		super(null, null);
	}

	public abstract int getIdWDR();

	public abstract String getNomLogique();

	public abstract String getNomFichierWDR();

	public abstract String getAliasFichier(int indice);

	public abstract String getNomFichier(int indice);

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	@Override
	public String getString()
	{
		return getNomLogique();
	}

	public void setBase(WDBaseHF base)
	{
		m_base = base;
	}

	private Requete getArbre()
	{
		if (m_arbre == null)
		{
			try
			{
				m_arbre = initArbre();
				collecterParametres(m_arbre, m_nomsParametres);
			}
			catch (WDInvalidSQLException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return m_arbre;
	}

	/** A parameter ("paramdesignation") or a column of the result. */
	@Override
	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		Requete arbre = getArbre();
		List<String> noms = new ArrayList<>(m_nomsParametres);
		for (Noeud clause : arbre.m_elements)
		{
			if (clause instanceof Select)
			{
				for (Noeud rubrique : clause.m_elements)
				{
					noms.add(rubrique.m_alias);
				}
			}
		}
		return new WDRubriqueHF(this, WDBaseHF.trouver(nom, noms, "Rubrique"));
	}

	private static void collecterParametres(Noeud noeud, List<String> noms)
	{
		for (Noeud element : noeud.m_elements)
		{
			if (element instanceof Parametre)
			{
				noms.add(element.m_nom);
			}
			collecterParametres(element, noms);
		}
	}

	@Override
	public void setValeurRubrique(String rubrique, WDObjet valeur)
	{
		getArbre();
		if (m_nomsParametres.contains(rubrique))
		{
			m_parametres.put(rubrique, valeur);
		}
		else
		{
			super.setValeurRubrique(rubrique, valeur);
		}
	}

	/** Runs the query with the parameters set so far, then clears them. */
	public void executer()
	{
		List<String> valeurs = new ArrayList<>();
		String sql = construireSQL(valeurs);
		m_parametres.clear();
		m_resultat = m_base.executer(sql, valeurs.toArray(new String[0]));
	}

	@Override
	public List<Map<String, Object>> getEnregistrements()
	{
		if (m_resultat == null)
		{
			executer();
		}
		return m_resultat;
	}

	String construireSQL(List<String> valeurs)
	{
		StringBuilder select = new StringBuilder();
		StringBuilder from = new StringBuilder();
		String where = null;
		StringBuilder suite = new StringBuilder();
		for (Noeud clause : getArbre().m_elements)
		{
			if (clause instanceof Select)
			{
				for (Noeud r : clause.m_elements)
				{
					select.append(select.length() == 0 ? "" : ", ").append(colonne((Rubrique) r)).append(" AS \"").append(r.m_alias).append('"');
				}
			}
			else if (clause instanceof From)
			{
				for (Noeud f : clause.m_elements)
				{
					from.append(from.length() == 0 ? "" : ", ").append('"').append(m_base.getNomTable(f.m_nom)).append('"');
				}
			}
			else if (clause instanceof Where)
			{
				where = conditions(clause, " AND ", valeurs);
			}
			else if (clause instanceof OrderBy)
			{
				for (Noeud r : clause.m_elements)
				{
					suite.append(suite.length() == 0 ? " ORDER BY " : ", ").append(colonne((Rubrique) r))
						.append("1".equals(r.m_options.get(EWDOptionRequete.TRI)) ? " DESC" : " ASC");
				}
			}
			else if (clause instanceof Limit && ((Limit) clause).m_nbEnregs > 0)
			{
				suite.append(" LIMIT ").append(((Limit) clause).m_nbEnregs).append(" OFFSET ").append(((Limit) clause).m_offset);
			}
		}
		return "SELECT " + select + " FROM " + from + (where == null ? "" : " WHERE " + where) + suite;
	}

	/** The SQL of the children joined by the operator, or null when every child was dropped. */
	private String conditions(Noeud parent, String operateur, List<String> valeurs)
	{
		List<String> parties = new ArrayList<>();
		for (Noeud e : parent.m_elements)
		{
			String partie = condition((Expression) e, valeurs);
			if (partie != null)
			{
				parties.add(partie);
			}
		}
		return parties.isEmpty() ? null : "(" + String.join(operateur, parties) + ")";
	}

	private String condition(Expression e, List<String> valeurs)
	{
		if (e.m_operateur.equalsIgnoreCase("AND") || e.m_operateur.equalsIgnoreCase("OR"))
		{
			return conditions(e, " " + e.m_operateur.toUpperCase() + " ", valeurs);
		}
		String colonne = null;
		WDObjet valeur = null;
		for (Noeud element : e.m_elements)
		{
			if (element instanceof Rubrique)
			{
				colonne = colonne((Rubrique) element);
			}
			else if (element instanceof Parametre)
			{
				valeur = m_parametres.get(element.m_nom);
				if (valeur == null)
				{
					return null;
				}
			}
		}
		if (!e.m_operateur.equalsIgnoreCase("LIKE"))
		{
			valeurs.add(valeur.getString());
			return colonne + " " + e.m_operateur + " ?";
		}
		String motif = (e.option(EWDOptionRequete.LIKE_CONTIENT) || e.option(EWDOptionRequete.LIKE_FINI_PAR) ? "%" : "")
			+ valeur.getString()
			+ (e.option(EWDOptionRequete.LIKE_CONTIENT) || e.option(EWDOptionRequete.LIKE_COMMENCE_PAR) ? "%" : "");
		String non = e.option(EWDOptionRequete.NOT_LIKE) ? "NOT " : "";
		String echap = e.m_options.get(EWDOptionRequete.LIKE_CARACT_ECHAP);
		char echappement = echap == null ? 0 : (char) Integer.parseInt(echap);
		if (e.option(EWDOptionRequete.LIKE_CASE_SENSITIVE))
		{
			valeurs.add(versGlob(motif, echappement));
			return non + colonne + " GLOB ?";
		}
		valeurs.add(motif);
		return colonne + " " + non + "LIKE ?" + (echappement == 0 ? "" : " ESCAPE '" + (echappement == '\'' ? "''" : echappement) + "'");
	}

	/** The same pattern for GLOB, which respects case. */
	private static String versGlob(String motif, char echappement)
	{
		StringBuilder glob = new StringBuilder();
		for (int i = 0; i < motif.length(); i++)
		{
			char c = motif.charAt(i);
			if (c == echappement && echappement != 0 && i + 1 < motif.length())
			{
				c = motif.charAt(++i);
				glob.append("*?[".indexOf(c) >= 0 ? "[" + c + "]" : String.valueOf(c));
			}
			else
			{
				glob.append(c == '%' ? "*" : c == '_' ? "?" : "*?[".indexOf(c) >= 0 ? "[" + c + "]" : String.valueOf(c));
			}
		}
		return glob.toString();
	}

	/** "File.item" or "item" of the query's file, as the quoted column of its table. */
	private String colonne(Rubrique r)
	{
		String nom = r.m_nom.substring(r.m_nom.lastIndexOf('.') + 1);
		String table = m_base.getNomTable(r.m_nomFichier);
		return "\"" + table + "\".\"" + WDBaseHF.trouver(nom, m_base.getColonnes(table), "Rubrique") + "\"";
	}
}
