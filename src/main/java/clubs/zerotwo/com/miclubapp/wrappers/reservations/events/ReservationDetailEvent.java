/*
 * Has no fields, so Jackson skips each property when it binds JSON to this type.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReservationDetailEvent {
}
