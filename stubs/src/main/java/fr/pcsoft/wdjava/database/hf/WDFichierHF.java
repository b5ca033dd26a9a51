// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An HF data file (a table) with its current record. */
public class WDFichierHF extends WDObjet
{
	private static final String ROWID = "__rowid";
	protected WDBaseHF m_base;
	private final String m_table;
	private Map<String, Object> m_enregistrement = new HashMap<>();
	private boolean m_trouve;

	public WDFichierHF(WDBaseHF base, String table)
	{
		m_base = base;
		m_table = table;
	}

	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDRubriqueHF(this, WDBaseHF.trouver(nom, m_base.getColonnes(m_table), "Rubrique"));
	}

	/** Every record, in the order they were added. */
	public List<Map<String, Object>> getEnregistrements()
	{
		return m_base.executer("SELECT rowid AS " + ROWID + ", * FROM \"" + m_table + "\" ORDER BY rowid", null);
	}

	public void setEnregistrement(Map<String, Object> enregistrement)
	{
		m_enregistrement = enregistrement;
	}

	public Object getValeurRubrique(String rubrique)
	{
		return m_enregistrement.get(rubrique);
	}

	public void setValeurRubrique(String rubrique, WDObjet valeur)
	{
		m_enregistrement.put(rubrique, valeur.isEntier() ? (Object) valeur.getLong() : valeur.isNumerique() ? (Object) valeur.getDouble() : valeur.getString());
	}

	public void litRecherchePremier(String rubrique, WDObjet valeur)
	{
		String colonne = getRubriqueSansCasseNiAccent(rubrique).getNom();
		List<Map<String, Object>> lignes = m_base.executer("SELECT rowid AS " + ROWID + ", * FROM \"" + m_table + "\" WHERE \""
			+ colonne + "\" = ? ORDER BY \"" + colonne + "\", rowid LIMIT 1", new String[] { valeur.getString() });
		m_trouve = !lignes.isEmpty();
		if (m_trouve)
		{
			m_enregistrement = lignes.get(0);
		}
	}

	public boolean isTrouve()
	{
		return m_trouve;
	}

	/** Writes the current record back over the record it was read from. */
	public void modifie()
	{
		ContentValues valeurs = new ContentValues();
		for (Map.Entry<String, Object> e : m_enregistrement.entrySet())
		{
			Object v = e.getValue();
			if (e.getKey().equals(ROWID))
			{
				continue;
			}
			if (v instanceof Double)
			{
				valeurs.put(e.getKey(), (Double) v);
			}
			else if (v instanceof Long)
			{
				valeurs.put(e.getKey(), (Long) v);
			}
			else if (v instanceof byte[])
			{
				valeurs.put(e.getKey(), (byte[]) v);
			}
			else
			{
				valeurs.put(e.getKey(), (String) v);
			}
		}
		m_base.getWritableDatabase().update("\"" + m_table + "\"", valeurs, "rowid = ?",
			new String[] { String.valueOf(m_enregistrement.get(ROWID)) });
	}

	@Override
	public String getString()
	{
		return m_table;
	}
}
