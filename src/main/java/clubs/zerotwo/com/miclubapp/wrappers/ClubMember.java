/*
 * Adds no members to ClubReservationMember; JSON properties unknown to that parent are ignored
 * when read.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubMember extends ClubReservationMember {
}
