// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/** An item of a file or query: its value is the one of the current record. */
public class WDRubriqueHF extends WDObjet
{
	private final WDFichierHF m_fichier;
	private final String m_nom;

	public WDRubriqueHF(WDFichierHF fichier, String nom)
	{
		m_fichier = fichier;
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	private Object getValeur()
	{
		if (m_fichier == null)
		{
			throw new IllegalStateException("La rubrique " + m_nom + " n'est liée à aucun fichier");
		}
		return m_fichier.getValeurRubrique(m_nom);
	}

	@Override
	public String getString()
	{
		Object valeur = getValeur();
		if (valeur instanceof Double)
		{
			return new WDReel((Double) valeur).getString();
		}
		return valeur == null ? "" : valeur.toString();
	}

	@Override
	public boolean isNumerique()
	{
		return getValeur() instanceof Number;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_fichier.setValeurRubrique(m_nom, valeur);
	}
}
