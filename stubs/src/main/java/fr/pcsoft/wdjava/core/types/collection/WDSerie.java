// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A literal list of values, "[a, b, c]", assigned to an array. */
public class WDSerie extends WDObjet
{
	private final WDObjet[] m_valeurs;

	public WDSerie(WDObjet[] valeurs)
	{
		m_valeurs = valeurs;
	}

	public WDObjet[] getValeurs()
	{
		return m_valeurs;
	}

	@Override
	public String getString()
	{
		throw new IllegalStateException("Une série n'a pas de valeur simple");
	}
}
