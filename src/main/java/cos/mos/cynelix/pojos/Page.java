/*
 * The two pad pages, chosen by scene letters in pack and tutorial JSON.
 */
package cos.mos.cynelix.pojos;

public enum Page {
    A,
    B;

    Page() {
    }
}
