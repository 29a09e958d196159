/*
 * Holds the process-wide earned points, spent points and unlocked pet ids in one eagerly created
 * in-memory instance. Available points are earned minus spent, and adding an already unlocked id
 * has no effect.
 */
package com.example.myapplication;

import java.util.HashSet;
import java.util.Set;

public class UserState {
    private static UserState userState = new UserState();

    public static UserState instance() {
        return userState;
    }

    private int points = 0;
    private int usedPoints = 0;
    private Set<String> unlockedPets = new HashSet<>();

    public void addPoints(int points) {
        this.points += points;
    }
    public int getAvailablePoints() {return this.points - this.usedPoints;}
    public void addUsedPoints(int points) {this.usedPoints += points;}
    public boolean isUnlocked(String petId) {
        return unlockedPets.contains(petId);
    }
    public void addUnlockedPet(String petId) {this.unlockedPets.add(petId);}
}
