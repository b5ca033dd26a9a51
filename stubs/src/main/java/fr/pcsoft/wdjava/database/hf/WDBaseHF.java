// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's HF database, handed on to Android's SQLite: the analysis (a raw SQL resource) creates
 * the files; files and queries are found by name without case or accents.
 */
public class WDBaseHF extends SQLiteOpenHelper
{
	private final Context m_contexte;
	private final int m_idAnalyse;
	private final Map<String, WDFichierHF> m_fichiers = new HashMap<>();

	public WDBaseHF(Context contexte, String nomBase, int idAnalyse)
	{
		super(contexte, nomBase, null, 1);
		m_contexte = contexte;
		m_idAnalyse = idAnalyse;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		try (InputStream in = m_contexte.getResources().openRawResource(m_idAnalyse))
		{
			for (String ordre : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"))
			{
				if (!ordre.trim().isEmpty())
				{
					db.execSQL(ordre);
				}
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Analyse illisible", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int ancienneVersion, int nouvelleVersion)
	{
	}

	public static String sansCasseNiAccent(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	public void ajouterRequete(WDDescRequeteWDR requete)
	{
		requete.setBase(this);
		m_fichiers.put(sansCasseNiAccent(requete.getNomFichierWDR()), requete);
		m_fichiers.put(sansCasseNiAccent(requete.getNomLogique()), requete);
	}

	public WDFichierHF getFichier(String nom)
	{
		String cle = sansCasseNiAccent(nom);
		WDFichierHF fichier = m_fichiers.get(cle);
		if (fichier == null)
		{
			fichier = new WDFichierHF(this, getNomTable(nom));
			m_fichiers.put(cle, fichier);
		}
		return fichier;
	}

	/** The table of a file named without case or accents ("modele" is "Modèle"). */
	public String getNomTable(String nom)
	{
		return trouver(nom, lire("SELECT name FROM sqlite_master WHERE type = 'table'", 0), "Fichier");
	}

	public List<String> getColonnes(String table)
	{
		return lire("PRAGMA table_info(\"" + table + "\")", 1);
	}

	public static String trouver(String nom, List<String> noms, String genre)
	{
		for (String candidat : noms)
		{
			if (sansCasseNiAccent(candidat).equals(sansCasseNiAccent(nom)))
			{
				return candidat;
			}
		}
		throw new IllegalArgumentException(genre + " inconnu : " + nom);
	}

	private List<String> lire(String sql, int colonne)
	{
		List<String> noms = new ArrayList<>();
		try (Cursor c = getReadableDatabase().rawQuery(sql, null))
		{
			while (c.moveToNext())
			{
				noms.add(c.getString(colonne));
			}
		}
		return noms;
	}

	public List<Map<String, Object>> executer(String sql, String[] valeurs)
	{
		List<Map<String, Object>> lignes = new ArrayList<>();
		try (Cursor c = getReadableDatabase().rawQuery(sql, valeurs))
		{
			while (c.moveToNext())
			{
				Map<String, Object> ligne = new LinkedHashMap<>();
				for (int i = 0; i < c.getColumnCount(); i++)
				{
					switch (c.getType(i))
					{
						case Cursor.FIELD_TYPE_INTEGER:
							ligne.put(c.getColumnName(i), c.getLong(i));
							break;
						case Cursor.FIELD_TYPE_FLOAT:
							ligne.put(c.getColumnName(i), c.getDouble(i));
							break;
						case Cursor.FIELD_TYPE_BLOB:
							ligne.put(c.getColumnName(i), c.getBlob(i));
							break;
						case Cursor.FIELD_TYPE_NULL:
							ligne.put(c.getColumnName(i), null);
							break;
						default:
							ligne.put(c.getColumnName(i), c.getString(i));
					}
				}
				lignes.add(ligne);
			}
		}
		return lignes;
	}
}
