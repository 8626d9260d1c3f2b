package loader;

import A8.j;

import C8.e_2;

/**
 * Turns a request plus its data object into an e_2 result.
 */
public interface Loader {
    e_2 load(j request, Object data);
}
