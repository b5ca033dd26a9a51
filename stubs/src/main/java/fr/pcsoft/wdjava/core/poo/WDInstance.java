// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A variable of a built-in class type (colour, geo position, ...): it stands for the object it holds. */
public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	/** Points this variable at another object (a traversal variable follows the elements). */
	public void lier(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public WDObjet getValeurReelle()
	{
		return m_objet.getValeurReelle();
	}

	@Override
	public String getString()
	{
		return m_objet.getString();
	}

	@Override
	public double getDouble()
	{
		return m_objet.getDouble();
	}

	@Override
	public long getLong()
	{
		return m_objet.getLong();
	}

	@Override
	public boolean getBoolean()
	{
		return m_objet.getBoolean();
	}

	@Override
	public boolean isNumerique()
	{
		return m_objet.isNumerique();
	}

	@Override
	public boolean isEntier()
	{
		return m_objet.isEntier();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_objet.setValeur(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return m_objet.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		m_objet.setProp(propriete, valeur);
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		return m_objet.get(indice);
	}
}
