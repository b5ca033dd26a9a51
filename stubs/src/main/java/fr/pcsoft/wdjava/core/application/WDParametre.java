// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/** Receives a procedure's parameter in the declared type. */
public class WDParametre
{
	/** Type 1 boolean, 8 integer, 12 real: a converted copy; 16 untyped: the object itself. */
	public static WDObjet traiterParametre(WDObjet parametre, int indice, boolean local, int type)
	{
		WDObjet copie;
		switch (type)
		{
			case 1:
				copie = new WDBooleen();
				break;
			case 8:
				copie = new WDEntier4();
				break;
			case 12:
				copie = new WDReel();
				break;
			case 16:
				return parametre;
			default:
				throw new IllegalArgumentException("Type de paramètre " + type + " inconnu (paramètre " + indice + ")");
		}
		copie.setValeur(parametre);
		return copie;
	}

	/** A parameter of a class or structure type: it must be of that class. */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int indice, boolean local, Class classe, int type)
	{
		parametre.checkType(classe);
		return parametre;
	}
}
