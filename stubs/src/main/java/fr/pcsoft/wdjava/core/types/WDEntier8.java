// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** 8-byte integer: an assigned real is truncated. */
public class WDEntier8 extends WDObjet
{
	private long m_valeur;

	public WDEntier8()
	{
	}

	public WDEntier8(long valeur)
	{
		m_valeur = borner(valeur);
	}

	protected long borner(long valeur)
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		return Long.toString(m_valeur);
	}

	@Override
	public double getDouble()
	{
		return m_valeur;
	}

	@Override
	public long getLong()
	{
		return m_valeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = borner(valeur.isEntier() ? valeur.getLong() : (long) valeur.getDouble());
	}
}
