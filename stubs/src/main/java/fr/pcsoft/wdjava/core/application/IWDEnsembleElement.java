// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.application;

/** What owns the project's elements (windows, collections, structures): the project itself. */
public interface IWDEnsembleElement
{
}
