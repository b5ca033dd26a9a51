// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.math.MathContext;

public class WDReel extends WDObjet
{
	private double m_valeur;

	public WDReel()
	{
	}

	public WDReel(double valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public String getString()
	{
		if (Double.isNaN(m_valeur) || Double.isInfinite(m_valeur))
		{
			return Double.toString(m_valeur);
		}
		return new BigDecimal(m_valeur).round(new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	@Override
	public double getDouble()
	{
		return m_valeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getDouble();
	}
}
