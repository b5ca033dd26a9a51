// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** The empty result of a procedure that returns nothing; the name is the procedure's. */
public class WDVoid extends WDObjet
{
	private final String m_nomProcedure;

	public WDVoid(String nomProcedure)
	{
		m_nomProcedure = nomProcedure;
	}

	@Override
	public String getString()
	{
		throw new IllegalStateException("La procédure " + m_nomProcedure + " ne renvoie pas de valeur");
	}
}
