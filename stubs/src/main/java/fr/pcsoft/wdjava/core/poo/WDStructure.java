// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.poo;

/** Base of the project's structures. */
public abstract class WDStructure extends WDClasse
{
	public WDStructure()
	{
	}
}
