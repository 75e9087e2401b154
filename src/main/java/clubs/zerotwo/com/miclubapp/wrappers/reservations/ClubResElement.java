/*
 * Empty binding target for Jackson; ignoreUnknown means all incoming JSON properties are dropped.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResElement {
}
