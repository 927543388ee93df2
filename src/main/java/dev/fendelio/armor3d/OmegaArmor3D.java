/*
 * Declares the mod entry point; its id string is reused by the client subscriber to tag the armor
 * layers and register the events.
 */
package dev.fendelio.armor3d;

import net.neoforged.fml.common.Mod;

/**
 * Projeto Omega – Armor3D
 *
 * Mod MÍNIMO e independente: apenas renderiza em 3D as armaduras
 * "kubejs:omega_*", aplicando o modelo diretamente às peças já
 * registradas pelo KubeJS. Nada de itens ou receitas aqui.
 *
 * Emissivo via brilho máximo (packedLight 15728880) só nas partes "glow".
 */
@Mod(OmegaArmor3D.MODID)
public final class OmegaArmor3D {
    public static final String MODID = "omega_armor3d";
}
