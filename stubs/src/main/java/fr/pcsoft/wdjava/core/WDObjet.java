// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Every value of the language. Values convert as the language does: "1" equals 1, a comparison
 * with a number compares numbers, + on a string concatenates, a division gives a real.
 */
public abstract class WDObjet
{
	public abstract String getString();

	public double getDouble()
	{
		return versReel(getString());
	}

	public long getLong()
	{
		return (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	/** True for the numeric types, whose comparisons and sums are numeric. */
	public boolean isNumerique()
	{
		return false;
	}

	/** True for the integer types, whose sums and products stay integers. */
	public boolean isEntier()
	{
		return false;
	}

	/** The object a reference stands for (an instance gives the object it holds). */
	public WDObjet getValeurReelle()
	{
		return this;
	}

	public void setValeur(WDObjet valeur)
	{
		throw new IllegalStateException("Affectation impossible : " + getClass().getSimpleName());
	}

	public void setValeur(double valeur)
	{
		setValeur(new WDReel(valeur));
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDEntier8(valeur ? 1 : 0));
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		throw new IllegalArgumentException("Propriété " + propriete + " inconnue pour " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		throw new IllegalArgumentException("Propriété " + propriete + " inconnue pour " + getClass().getSimpleName());
	}

	public WDObjet get(WDObjet indice)
	{
		throw new IllegalArgumentException(getClass().getSimpleName() + " n'est pas un tableau");
	}

	public <T> T checkType(Class<T> classe)
	{
		WDObjet objet = getValeurReelle();
		if (!classe.isInstance(objet))
		{
			throw new ClassCastException(objet.getClass().getSimpleName() + " n'est pas " + classe.getSimpleName());
		}
		return classe.cast(objet);
	}

	// Comparisons
	public int comparer(WDObjet autre)
	{
		if (isNumerique() || autre.isNumerique())
		{
			return Double.compare(getDouble(), autre.getDouble());
		}
		return getString().compareTo(autre.getString());
	}

	public boolean opEgal(WDObjet autre)
	{
		return comparer(autre) == 0;
	}

	public boolean opEgal(int valeur)
	{
		return opEgal(new WDEntier8(valeur));
	}

	public boolean opDiff(int valeur)
	{
		return !opEgal(valeur);
	}

	public boolean opDiff(String valeur)
	{
		return !opEgal(new WDChaineU(valeur));
	}

	public boolean opSup(int valeur)
	{
		return comparer(new WDEntier8(valeur)) > 0;
	}

	public boolean opSup(WDObjet autre)
	{
		return comparer(autre) > 0;
	}

	public boolean opInf(double valeur)
	{
		return comparer(new WDReel(valeur)) < 0;
	}

	public boolean opSupEgal(int valeur)
	{
		return comparer(new WDEntier8(valeur)) >= 0;
	}

	public boolean opDans(WDObjet[] valeurs)
	{
		for (WDObjet valeur : valeurs)
		{
			if (opEgal(valeur))
			{
				return true;
			}
		}
		return false;
	}

	// Arithmetic
	private static WDObjet nombre(double valeur, boolean entier)
	{
		return entier ? new WDEntier8((long) valeur) : new WDReel(valeur);
	}

	public WDObjet opPlus(WDObjet autre)
	{
		if (isNumerique() && autre.isNumerique())
		{
			return nombre(getDouble() + autre.getDouble(), isEntier() && autre.isEntier());
		}
		return new WDChaineU(getString() + autre.getString());
	}

	public WDObjet opPlus(String texte)
	{
		return new WDChaineU(getString() + texte);
	}

	public WDObjet opMoins(WDObjet autre)
	{
		return nombre(getDouble() - autre.getDouble(), isEntier() && autre.isEntier());
	}

	public WDObjet opMult(double valeur)
	{
		return new WDReel(getDouble() * valeur);
	}

	public WDObjet opMult(WDObjet autre)
	{
		return nombre(getDouble() * autre.getDouble(), isEntier() && autre.isEntier());
	}

	public WDObjet opDiv(int valeur)
	{
		return new WDReel(getDouble() / valeur);
	}

	public WDObjet opDiv(WDObjet autre)
	{
		return new WDReel(getDouble() / autre.getDouble());
	}

	public void opInc()
	{
		setValeur(getDouble() + 1);
	}

	public void opDec()
	{
		setValeur(getDouble() - 1);
	}

	/** A text that is not a number is worth 0, as in the language. */
	public static double versReel(String texte)
	{
		try
		{
			return texte.trim().isEmpty() ? 0 : Double.parseDouble(texte.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
