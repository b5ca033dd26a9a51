// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.poo;

/** A property declared by a class; the project's structures declare none. */
public abstract class WDPropriete
{
}
